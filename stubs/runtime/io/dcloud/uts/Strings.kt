// Stand-in for the uni-app x runtime: JS string methods, URI component coding and UTSRegExp.
package io.dcloud.uts

import kotlin.text.indexOf as ktIndexOf
import kotlin.text.substring as ktSubstring

/** JS substring: NaN counts as 0, indices clamp to [0, length] and swap when start > end. */
fun String.substring(start: Number, end: Number? = null): String {
    fun clamp(v: Number): Int {
        val d = v.toDouble()
        return if (d.isNaN()) 0 else d.coerceIn(0.0, length.toDouble()).toInt()
    }
    val a = clamp(start)
    val b = if (end == null) length else clamp(end)
    return if (a <= b) this.ktSubstring(a, b) else this.ktSubstring(b, a)
}

/** JS indexOf: the first index of searchString at or after position, or -1. */
fun String.indexOf(searchString: String, position: Number? = null): Number {
    val from = position?.toDouble()?.let { if (it.isNaN()) 0 else it.coerceIn(0.0, length.toDouble()).toInt() } ?: 0
    return this.ktIndexOf(searchString, from)
}

/** JS replace with a string pattern: only the first match is replaced. */
fun String.replace(searchValue: String, replaceValue: String): String {
    val i = this.ktIndexOf(searchValue)
    if (i < 0) return this
    return this.ktSubstring(0, i) + replaceValue + this.ktSubstring(i + searchValue.length)
}

/** JS split with a string separator ("" splits into UTF-16 units). */
fun String.split(separator: String): UTSArray<String> {
    val out = UTSArray<String>()
    if (separator.isEmpty()) {
        for (ch in this) out.addRaw(ch.toString())
        return out
    }
    var from = 0
    while (true) {
        val i = this.ktIndexOf(separator, from)
        if (i < 0) break
        out.addRaw(this.ktSubstring(from, i))
        from = i + separator.length
    }
    out.addRaw(this.ktSubstring(from))
    return out
}

fun String.toLowerCase(): String = this.lowercase()

private const val URI_UNRESERVED = "-_.!~*'()"

/** JS encodeURIComponent: UTF-8 percent-encoding of everything but A-Z a-z 0-9 - _ . ! ~ * ' ( ). */
fun encodeURIComponent(uriComponent: String): String {
    val sb = StringBuilder()
    for (b in uriComponent.toByteArray(Charsets.UTF_8)) {
        val c = (b.toInt() and 0xff).toChar()
        if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || URI_UNRESERVED.contains(c)) sb.append(c)
        else sb.append('%').append("0123456789ABCDEF"[(b.toInt() shr 4) and 0xf]).append("0123456789ABCDEF"[b.toInt() and 0xf])
    }
    return sb.toString()
}

/** JS decodeURIComponent; null when the text is malformed (where JS throws URIError). */
fun decodeURIComponent(encodedURIString: String): String? {
    val s = encodedURIString
    val out = StringBuilder()
    val bytes = java.io.ByteArrayOutputStream()
    var i = 0
    fun flush(): Boolean {
        if (bytes.size() == 0) return true
        val decoder = Charsets.UTF_8.newDecoder()
        val text = try {
            decoder.decode(java.nio.ByteBuffer.wrap(bytes.toByteArray())).toString()
        } catch (_: java.nio.charset.CharacterCodingException) {
            return false
        }
        out.append(text)
        bytes.reset()
        return true
    }
    while (i < s.length) {
        val ch = s[i]
        if (ch == '%') {
            if (i + 3 > s.length) return null
            val v = s.ktSubstring(i + 1, i + 3).toIntOrNull(16) ?: return null
            if (s[i + 1] == '+' || s[i + 1] == '-') return null
            bytes.write(v)
            i += 3
        } else {
            if (!flush()) return null
            out.append(ch)
            i++
        }
    }
    if (!flush()) return null
    return out.toString()
}

/** A JS regular expression over java.util.regex; flags i, m, s and g (g keeps lastIndex for test). */
open class UTSRegExp(pattern: String, flags: String = "") {
    val source: String = pattern
    val flags: String = flags
    val global: Boolean = 'g' in flags
    var lastIndex: Number = 0
    internal val regex: java.util.regex.Pattern = java.util.regex.Pattern.compile(
        pattern,
        (if ('i' in flags) java.util.regex.Pattern.CASE_INSENSITIVE or java.util.regex.Pattern.UNICODE_CASE else 0) or
            (if ('m' in flags) java.util.regex.Pattern.MULTILINE else 0) or
            (if ('s' in flags) java.util.regex.Pattern.DOTALL else 0)
    )

    fun test(string: String): Boolean {
        val m = regex.matcher(string)
        if (!global) return m.find()
        val from = lastIndex.toInt()
        if (from > string.length || !m.find(from)) {
            lastIndex = 0
            return false
        }
        lastIndex = m.end()
        return true
    }

    override fun toString(): String = "/$source/$flags"
}
