// Stand-in for the uni-app x runtime: UTSJSONObject, UTSObject, JsonNotNull, `_uO` and the JSON object.
package io.dcloud.uts

import io.dcloud.uniapp.vue.track
import io.dcloud.uniapp.vue.trigger
import java.lang.reflect.Modifier

/** Marks a data-class field that JSON must supply non-null. */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

/** Base of the app's plain data classes; JSON.stringify writes their properties. */
open class UTSObject()

/**
 * A JS object literal / parsed JSON object: string keys in insertion order. Reads track the key and
 * writes trigger it (plus [KEYS] when the key set changes), so effects re-run on change.
 */
open class UTSJSONObject() {
    internal val fields = LinkedHashMap<String, Any?>()

    constructor(map: kotlin.collections.Map<String, Any?>) : this() {
        fields.putAll(map)
    }

    open operator fun get(key: String): Any? {
        track(this, key)
        return fields[key]
    }

    open operator fun set(key: String, value: Any?) {
        val added = !fields.containsKey(key)
        fields[key] = value
        trigger(this, key)
        if (added) trigger(this, KEYS)
    }

    fun getString(key: String): String? = get(key) as? String
    fun getNumber(key: String): Number? = get(key) as? Number
    fun getBoolean(key: String): Boolean? = get(key) as? Boolean
    fun getJSON(key: String): UTSJSONObject? = get(key) as? UTSJSONObject

    @Suppress("UNCHECKED_CAST")
    fun getArray(key: String): UTSArray<Any?>? = get(key) as? UTSArray<Any?>

    /** The keys in insertion order (tracks the key set). */
    fun keys(): List<String> {
        track(this, KEYS)
        return fields.keys.toList()
    }

    /** A snapshot of the entries; tracks the key set and every key. */
    fun toMap(): kotlin.collections.Map<String, Any?> {
        track(this, KEYS)
        for (k in fields.keys) track(this, k)
        return LinkedHashMap(fields)
    }

    override fun toString(): String = JSON.stringify(this)

    companion object {
        /** The reactivity key that stands for "the set of keys". */
        const val KEYS = "__keys"
    }
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject {
    val o = UTSJSONObject()
    for ((k, v) in pairs) o.fields[k] = v
    return o
}

object JSON {
    /** JS JSON.stringify: null stays null, functions are left out (null inside arrays). */
    fun stringify(value: Any?): String {
        val sb = StringBuilder()
        write(sb, value)
        return sb.toString()
    }

    /**
     * JS JSON.parse: UTSJSONObject, UTSArray<Any?>, String, Number (Int when integral and it fits,
     * else Long or Double), Boolean or null. Invalid text gives null.
     */
    fun parse(text: String): Any? = try {
        Parser(text).parseDocument()
    } catch (_: IllegalArgumentException) {
        null
    }

    /**
     * Nothing checks for cycles, so an object that reaches itself recurses until the stack
     * overflows, where JS throws a TypeError. toJSON is never consulted either, so an invalid Date
     * throws from toISOString, where JS writes null.
     */
    private fun write(sb: StringBuilder, v: Any?) {
        when (v) {
            null -> sb.append("null")
            is String -> quote(sb, v)
            is Boolean -> sb.append(v)
            is Number -> {
                val d = v.toDouble()
                sb.append(if (d.isNaN() || d.isInfinite()) "null" else v.toString(10))
            }
            is Char -> quote(sb, v.toString())
            is Function<*> -> sb.append("null")
            is Date -> quote(sb, v.toISOString())
            is UTSJSONObject -> writeObject(sb, v.toMap().entries.map { it.key to it.value })
            is kotlin.collections.Map<*, *> -> writeObject(sb, v.entries.map { it.key.toString() to it.value })
            is Iterable<*> -> writeArray(sb, v.toList())
            is Array<*> -> writeArray(sb, v.asList())
            else -> writeObject(sb, properties(v))
        }
    }

    private fun writeArray(sb: StringBuilder, items: List<Any?>) {
        sb.append('[')
        items.forEachIndexed { i, x ->
            if (i > 0) sb.append(',')
            write(sb, x)
        }
        sb.append(']')
    }

    private fun writeObject(sb: StringBuilder, entries: List<Pair<String, Any?>>) {
        sb.append('{')
        var first = true
        for ((k, x) in entries) {
            if (x is Function<*>) continue
            if (!first) sb.append(',')
            first = false
            quote(sb, k)
            sb.append(':')
            write(sb, x)
        }
        sb.append('}')
    }

    /** The public properties of an object, base class first, in declaration order, read through their getters. */
    private fun properties(o: Any): List<Pair<String, Any?>> {
        val chain = generateSequence<Class<*>>(o.javaClass) { it.superclass }
            .takeWhile { it != Any::class.java && !it.name.startsWith("io.dcloud.") && !it.name.startsWith("java.") }
            .toList().asReversed()
        val seen = LinkedHashMap<String, Any?>()
        for (c in chain) {
            for (f in c.declaredFields) {
                if (Modifier.isStatic(f.modifiers) || f.isSynthetic) continue
                val name = f.name.removeSuffix("\$delegate")
                if (name.startsWith("__v_") || name.contains('$') || seen.containsKey(name)) continue
                val getter = getter(o.javaClass, name) ?: continue
                seen[name] = getter.invoke(o)
            }
        }
        return seen.entries.map { it.key to it.value }
    }

    private fun getter(c: Class<*>, name: String): java.lang.reflect.Method? {
        val candidates = listOf("get" + name.replaceFirstChar { it.uppercaseChar() }, if (name.startsWith("is")) name else "")
        for (n in candidates) {
            if (n.isEmpty()) continue
            val m = try {
                c.getMethod(n)
            } catch (_: NoSuchMethodException) {
                null
            }
            if (m != null) return m
        }
        return null
    }

    private fun quote(sb: StringBuilder, s: String) {
        sb.append('"')
        for (i in s.indices) {
            val ch = s[i]
            when {
                ch == '"' -> sb.append("\\\"")
                ch == '\\' -> sb.append("\\\\")
                ch == '\b' -> sb.append("\\b")
                ch == '\u000C' -> sb.append("\\f")
                ch == '\n' -> sb.append("\\n")
                ch == '\r' -> sb.append("\\r")
                ch == '\t' -> sb.append("\\t")
                ch < ' ' -> sb.append(String.format("\\u%04x", ch.code))
                Character.isSurrogate(ch) && !paired(s, i) -> sb.append(String.format("\\u%04x", ch.code))
                else -> sb.append(ch)
            }
        }
        sb.append('"')
    }

    private fun paired(s: String, i: Int): Boolean =
        if (Character.isHighSurrogate(s[i])) i + 1 < s.length && Character.isLowSurrogate(s[i + 1])
        else i > 0 && Character.isHighSurrogate(s[i - 1])

    private class Parser(val s: String) {
        var i = 0

        fun parseDocument(): Any? {
            val v = value()
            ws()
            if (i != s.length) fail()
            return v
        }

        fun fail(): Nothing = throw IllegalArgumentException("bad JSON at $i")

        fun ws() {
            while (i < s.length && (s[i] == ' ' || s[i] == '\t' || s[i] == '\n' || s[i] == '\r')) i++
        }

        fun value(): Any? {
            ws()
            if (i >= s.length) fail()
            return when (s[i]) {
                '{' -> obj()
                '[' -> arr()
                '"' -> str()
                't' -> word("true", true)
                'f' -> word("false", false)
                'n' -> word("null", null)
                else -> num()
            }
        }

        fun word(w: String, v: Any?): Any? {
            if (!s.startsWith(w, i)) fail()
            i += w.length
            return v
        }

        fun obj(): UTSJSONObject {
            val o = UTSJSONObject()
            i++
            ws()
            if (i < s.length && s[i] == '}') {
                i++
                return o
            }
            while (true) {
                ws()
                if (i >= s.length || s[i] != '"') fail()
                val k = str()
                ws()
                if (i >= s.length || s[i] != ':') fail()
                i++
                o.fields[k] = value()
                ws()
                if (i >= s.length) fail()
                if (s[i] == ',') {
                    i++
                    continue
                }
                if (s[i] == '}') {
                    i++
                    return o
                }
                fail()
            }
        }

        fun arr(): UTSArray<Any?> {
            val a = UTSArray<Any?>()
            i++
            ws()
            if (i < s.length && s[i] == ']') {
                i++
                return a
            }
            while (true) {
                a.addRaw(value())
                ws()
                if (i >= s.length) fail()
                if (s[i] == ',') {
                    i++
                    continue
                }
                if (s[i] == ']') {
                    i++
                    return a
                }
                fail()
            }
        }

        fun str(): String {
            i++
            val sb = StringBuilder()
            while (true) {
                if (i >= s.length) fail()
                val ch = s[i++]
                when {
                    ch == '"' -> return sb.toString()
                    ch == '\\' -> {
                        if (i >= s.length) fail()
                        when (val e = s[i++]) {
                            '"', '\\', '/' -> sb.append(e)
                            'b' -> sb.append('\b')
                            'f' -> sb.append('\u000C')
                            'n' -> sb.append('\n')
                            'r' -> sb.append('\r')
                            't' -> sb.append('\t')
                            'u' -> {
                                if (i + 4 > s.length) fail()
                                // toIntOrNull accepts a leading sign, so four characters such as
                                // "+041" pass here, while JS JSON.parse demands exactly four hex
                                // digits and rejects them.
                                sb.append(s.substring(i, i + 4).toIntOrNull(16)?.toChar() ?: fail())
                                i += 4
                            }
                            else -> fail()
                        }
                    }
                    ch < ' ' -> fail()
                    else -> sb.append(ch)
                }
            }
        }

        fun num(): Number {
            val start = i
            if (i < s.length && s[i] == '-') i++
            val intStart = i
            while (i < s.length && s[i].isAsciiDigit()) i++
            if (i == intStart || (s[intStart] == '0' && i - intStart > 1)) fail()
            var integral = true
            if (i < s.length && s[i] == '.') {
                integral = false
                i++
                val f = i
                while (i < s.length && s[i].isAsciiDigit()) i++
                if (i == f) fail()
            }
            if (i < s.length && (s[i] == 'e' || s[i] == 'E')) {
                integral = false
                i++
                if (i < s.length && (s[i] == '+' || s[i] == '-')) i++
                val e = i
                while (i < s.length && s[i].isAsciiDigit()) i++
                if (i == e) fail()
            }
            val t = s.substring(start, i)
            // Integral text that fits a Long stays exact here, while JS rounds past 2^53, so
            // 9007199254740993 parses as 9007199254740992 there. "-0" also gives Int 0 here, where
            // JS keeps negative zero.
            if (integral) t.toLongOrNull()?.let { return narrowLong(it) }
            return jsNumber(t.toDouble())
        }

        private fun Char.isAsciiDigit() = this in '0'..'9'
    }
}
