// Stand-in for the uni-app x runtime: the shared helpers of generated render code (truthiness,
// display strings, class and style normalization).
package io.dcloud.uniapp.vue.shared

import io.dcloud.uniapp.vue.entriesOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM

fun isTrue(v: Any?): Boolean = when (v) {
    null -> false
    is Boolean -> v
    is Number -> v.toDouble() != 0.0 && !v.toDouble().isNaN()
    is String -> v.isNotEmpty()
    else -> true
}

/** The text a value shows as: numbers without a needless ".0", null as "". */
fun _tD(v: Any?): String = when (v) {
    null -> ""
    is Double -> if (v == Math.floor(v) && !v.isInfinite() && Math.abs(v) < 1e15) v.toLong().toString() else v.toString()
    is Float -> _tD(v.toDouble())
    else -> v.toString()
}

/** A class list from strings, arrays and maps of class to condition. */
fun _nC(v: Any?): String = when (v) {
    null -> ""
    is String -> v.trim()
    is Iterable<*> -> v.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    else -> entriesOf(v).filter { isTrue(it.value) }.keys.joinToString(" ")
}

/** A style map from a map or a JSON object, with null values left out. */
@Suppress("UNCHECKED_CAST")
fun _nS(v: Any?): Map<String, Any?> {
    val entries = if (v is UTSJSONObject) v.toMap() else entriesOf(v)
    return _uM(*entries.filter { it.value != null }.map { it.key to it.value }.toTypedArray())
}
