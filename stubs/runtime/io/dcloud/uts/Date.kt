// Stand-in for the uni-app x runtime: the JS Date in the device's local time zone.
package io.dcloud.uts

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

/** A JS Date: milliseconds since the epoch; the field constructor overflows like JS (day 0 is the previous month's last day). */
open class Date {
    private var time: Double

    constructor() {
        time = System.currentTimeMillis().toDouble()
    }

    constructor(milliseconds: Number) {
        time = milliseconds.toDouble()
    }

    /**
     * JS maps a year of 0 to 99 to 1900 plus that year, but here the year is used as given, so
     * (99, 0) means January of year 99.
     */
    constructor(year: Number, monthIndex: Number, day: Number = 1, hours: Number = 0, minutes: Number = 0, seconds: Number = 0, ms: Number = 0) {
        val c = GregorianCalendar()
        c.isLenient = true
        c.clear()
        c.set(year.toInt(), monthIndex.toInt(), day.toInt(), hours.toInt(), minutes.toInt(), seconds.toInt())
        c.set(Calendar.MILLISECOND, ms.toInt())
        time = c.timeInMillis.toDouble()
    }

    /** ISO forms: "2024-05-01" (UTC, as JS), "2024-05-01T10:00:00" (local), with "Z" or an offset. Else an invalid date. */
    constructor(text: String) {
        time = parseIso(text)
    }

    private fun field(f: Int): Number {
        if (time.isNaN()) return Double.NaN
        val c = GregorianCalendar()
        c.timeInMillis = time.toLong()
        return c.get(f)
    }

    fun getFullYear(): Number = field(Calendar.YEAR)
    fun getMonth(): Number = field(Calendar.MONTH)
    fun getDate(): Number = field(Calendar.DAY_OF_MONTH)
    fun getHours(): Number = field(Calendar.HOUR_OF_DAY)
    fun getMinutes(): Number = field(Calendar.MINUTE)

    fun toISOString(): String {
        if (time.isNaN()) throw IllegalStateException("Invalid time value")
        val f = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US)
        f.timeZone = TimeZone.getTimeZone("UTC")
        return f.format(java.util.Date(time.toLong()))
    }

    /**
     * Prints in java.util.Date's layout, with the zone name before the year, not in the JS layout,
     * which puts the year after the day and adds a GMT offset.
     */
    override fun toString(): String = if (time.isNaN()) "Invalid Date" else java.util.Date(time.toLong()).toString()

    companion object {
        fun now(): Number = System.currentTimeMillis()

        private val iso = Regex("^(\\d{4})-(\\d{2})-(\\d{2})(?:[T ](\\d{2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d{1,9}))?)?)?(Z|[+-]\\d{2}:?\\d{2})?$")

        private fun parseIso(text: String): Double {
            val m = iso.find(text.trim()) ?: return Double.NaN
            val g = m.groupValues
            val dateOnly = g[4].isEmpty()
            val zone = g[8]
            val tz = when {
                zone == "Z" || (dateOnly && zone.isEmpty()) -> TimeZone.getTimeZone("UTC")
                zone.isEmpty() -> TimeZone.getDefault()
                else -> TimeZone.getTimeZone("GMT" + zone.substring(0, 3) + ":" + zone.takeLast(2))
            }
            val c = GregorianCalendar(tz)
            c.isLenient = false
            c.clear()
            fun n(s: String) = if (s.isEmpty()) 0 else s.toInt()
            return try {
                c.set(n(g[1]), n(g[2]) - 1, n(g[3]), n(g[4]), n(g[5]), n(g[6]))
                c.set(Calendar.MILLISECOND, if (g[7].isEmpty()) 0 else g[7].padEnd(3, '0').take(3).toInt())
                c.timeInMillis.toDouble()
            } catch (_: IllegalArgumentException) {
                Double.NaN
            }
        }
    }
}
