// Stand-in for the uni-app x runtime: JS number semantics on kotlin.Number (operators, formatting, parsing, Math).
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode

internal fun isIntegralNumber(n: Number) = n is Int || n is Long || n is Short || n is Byte

/** A Long as Int when it fits, so integral results print and compare like JS numbers. */
internal fun narrowLong(v: Long): Number = if (v >= Int.MIN_VALUE && v <= Int.MAX_VALUE) v.toInt() else v

/** A double as Int/Long when it is integral and exact (|x| <= 2^53), else the double itself. */
internal fun jsNumber(d: Double): Number =
    if (!d.isNaN() && !d.isInfinite() && d == kotlin.math.floor(d) && kotlin.math.abs(d) <= 9.007199254740992E15) narrowLong(d.toLong()) else d

private inline fun arith(a: Number, b: Number, exact: (Long, Long) -> Long, dbl: (Double, Double) -> Double): Number {
    if (isIntegralNumber(a) && isIntegralNumber(b)) {
        try {
            return narrowLong(exact(a.toLong(), b.toLong()))
        } catch (_: ArithmeticException) {
        }
    }
    return jsNumber(dbl(a.toDouble(), b.toDouble()))
}

operator fun Number.plus(other: Number): Number = arith(this, other, java.lang.Math::addExact) { x, y -> x + y }
operator fun Number.plus(other: String): String = this.toString(10) + other
operator fun Number.minus(other: Number): Number = arith(this, other, java.lang.Math::subtractExact) { x, y -> x - y }
operator fun Number.times(other: Number): Number = arith(this, other, java.lang.Math::multiplyExact) { x, y -> x * y }
/** JS division: always floating, an integral quotient comes back as Int/Long. */
operator fun Number.div(other: Number): Number = jsNumber(this.toDouble() / other.toDouble())
operator fun Number.rem(other: Number): Number =
    if (isIntegralNumber(this) && isIntegralNumber(other) && other.toLong() != 0L) narrowLong(this.toLong() % other.toLong())
    else jsNumber(this.toDouble() % other.toDouble())
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
operator fun Number.unaryMinus(): Number =
    if (isIntegralNumber(this) && this.toLong() != Long.MIN_VALUE) narrowLong(-this.toLong()) else jsNumber(-this.toDouble())

operator fun Number.compareTo(other: Number): Int {
    if (isIntegralNumber(this) && isIntegralNumber(other)) return this.toLong().compareTo(other.toLong())
    val x = this.toDouble()
    val y = other.toDouble()
    return if (x < y) -1 else if (x > y) 1 else 0
}

/** JS `===` for numbers (Int 0 equals Double 0.0, NaN equals nothing); plain equality otherwise. */
fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) {
        if (isIntegralNumber(a) && isIntegralNumber(b)) return a.toLong() == b.toLong()
        val x: Double = a.toDouble()
        val y: Double = b.toDouble()
        return x == y
    }
    return a == b
}

/** Top-level `x++` as a value: the number plus 1. */
@Suppress("UNCHECKED_CAST")
fun <T> inc(v: T): T = (v as Number).inc() as T

/** JS binary `+`: string concatenation when either side is a string, else numeric addition. */
fun plus(a: Any?, b: Any?): Any {
    if (a is String || b is String || !(a == null || a is Number || a is Boolean) || !(b == null || b is Number || b is Boolean)) {
        return jsString(a) + jsString(b)
    }
    return toJsNumber(a) + toJsNumber(b)
}

private fun toJsNumber(v: Any?): Number = when (v) {
    null -> 0
    is Boolean -> if (v) 1 else 0
    is Number -> v
    else -> Double.NaN
}

/** The text JS gives a value in string context ("" + v). */
internal fun jsString(v: Any?): String = when (v) {
    null -> "null"
    is String -> v
    is Number -> v.toString(10)
    is UTSJSONObject -> "[object Object]"
    is UTSArray<*> -> v.join(",")
    else -> v.toString()
}

/** Number.prototype.toString(radix): integral values print without ".0". */
fun Number.toString(radix: Number): String {
    val r = radix.toInt()
    if (isIntegralNumber(this)) return java.lang.Long.toString(this.toLong(), r)
    val d = this.toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (d == kotlin.math.floor(d) && kotlin.math.abs(d) < 1e21) return BigDecimal(d).toBigInteger().toString(r)
    if (r != 10) return radixFraction(d, r)
    return jsDoubleString(d)
}

/** String(v) for any value; numbers as JS prints them. */
fun Any.toString(radix: Number): String = if (this is Number) this.toString(radix) else this.toString()

/** toString on a value that may be null or a number (query values, JSON values). */
fun Any?.toString_number_nullable(radix: Number = 10): String = if (this == null) "null" else this.toString(radix)

private fun radixFraction(d: Double, r: Int): String {
    val neg = d < 0
    var x = kotlin.math.abs(d)
    val ip = kotlin.math.floor(x)
    val sb = StringBuilder(BigDecimal(ip).toBigInteger().toString(r)).append('.')
    x -= ip
    var n = 0
    while (x > 0 && n < 52) {
        x *= r
        val digit = x.toInt()
        sb.append(Character.forDigit(digit, r))
        x -= digit
        n++
    }
    return (if (neg) "-" else "") + sb
}

/** Number::toString for a finite, non-integral double (or one >= 1e21), following ECMA-262. */
private fun jsDoubleString(d: Double): String {
    val bd = BigDecimal(java.lang.Double.toString(kotlin.math.abs(d))).stripTrailingZeros()
    val digits = bd.unscaledValue().toString()
    val k = digits.length
    val n = k - bd.scale()
    val s = when {
        n in k..21 -> digits + "0".repeat(n - k)
        n in 1..21 -> digits.substring(0, n) + "." + digits.substring(n)
        n in -5..0 -> "0." + "0".repeat(-n) + digits
        else -> {
            val e = n - 1
            val exp = "e" + (if (e >= 0) "+" else "-") + kotlin.math.abs(e)
            if (k == 1) digits + exp else digits.substring(0, 1) + "." + digits.substring(1) + exp
        }
    }
    return if (d < 0) "-$s" else s
}

/** Number.prototype.toFixed: rounds the exact binary value half away from zero. */
fun Number.toFixed(digits: Number): String {
    val f = digits.toInt()
    val d = this.toDouble()
    if (d.isNaN()) return "NaN"
    if (kotlin.math.abs(d) >= 1e21 || d.isInfinite()) return this.toString(10)
    val s = BigDecimal(kotlin.math.abs(d)).setScale(f, RoundingMode.HALF_UP).toPlainString()
    return if (d < 0) "-$s" else s
}

private val floatPrefix = Regex("^[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")

/** JS parseFloat: the longest numeric prefix after leading white space, else NaN. */
fun parseFloat(string: String): Number {
    val m = floatPrefix.find(string.trimStart()) ?: return Double.NaN
    val t = m.value
    if (t.endsWith("Infinity")) return if (t.startsWith("-")) Double.NEGATIVE_INFINITY else Double.POSITIVE_INFINITY
    return jsNumber(t.toDouble())
}

/** JS parseInt: optional sign and 0x prefix, then the digits valid in the radix, else NaN. */
fun parseInt(string: String, radix: Number? = null): Number {
    var s = string.trim()
    var neg = false
    if (s.startsWith("-") || s.startsWith("+")) {
        neg = s[0] == '-'
        s = s.substring(1)
    }
    var r = radix?.toInt() ?: 0
    if ((r == 0 || r == 16) && (s.startsWith("0x") || s.startsWith("0X"))) {
        s = s.substring(2)
        r = 16
    }
    if (r == 0) r = 10
    if (r < 2 || r > 36) return Double.NaN
    val end = s.indexOfFirst { Character.digit(it, r) < 0 }.let { if (it < 0) s.length else it }
    if (end == 0) return Double.NaN
    val v = java.math.BigInteger(s.substring(0, end), r).let { if (neg) it.negate() else it }
    return if (v.bitLength() < 63) narrowLong(v.toLong()) else jsNumber(v.toDouble())
}

fun isNaN(number: Number): Boolean = number.toDouble().isNaN()

/** The Math object: arguments and results are Number; integral results come back as Int/Long. */
object Math {
    fun max(vararg values: Number): Number {
        var best: Number = Double.NEGATIVE_INFINITY
        for (v in values) {
            if (v.toDouble().isNaN()) return Double.NaN
            if (v > best) best = v
        }
        return norm(best)
    }

    fun min(vararg values: Number): Number {
        var best: Number = Double.POSITIVE_INFINITY
        for (v in values) {
            if (v.toDouble().isNaN()) return Double.NaN
            if (v < best) best = v
        }
        return norm(best)
    }

    fun abs(x: Number): Number = if (x.toDouble() < 0) -x else norm(x)
    fun round(x: Number): Number {
        if (isIntegralNumber(x)) return norm(x)
        val d = x.toDouble()
        if (d.isNaN() || d.isInfinite() || kotlin.math.abs(d) >= 4.503599627370496E15) return jsNumber(d)
        return narrowLong(java.lang.Math.round(d))
    }

    fun floor(x: Number): Number = if (isIntegralNumber(x)) norm(x) else jsNumber(kotlin.math.floor(x.toDouble()))
    fun ceil(x: Number): Number = if (isIntegralNumber(x)) norm(x) else jsNumber(kotlin.math.ceil(x.toDouble()))
    fun sqrt(x: Number): Number = jsNumber(kotlin.math.sqrt(x.toDouble()))

    private fun norm(x: Number): Number = if (isIntegralNumber(x)) narrowLong(x.toLong()) else jsNumber(x.toDouble())
}
