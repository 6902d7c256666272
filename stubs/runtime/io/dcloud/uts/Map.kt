// Stand-in for the uni-app x runtime: the JS Map (`_uM`), an insertion-ordered map, covariant in its values.
package io.dcloud.uts

/**
 * Covariant in V so `Map<String, Map<String, Any>>` and `...Any?>` values mix as the generated code needs.
 * It is also a kotlin.collections.Map, so the runtime can iterate it.
 */
open class Map<K, out V>() : kotlin.collections.Map<K, V> {
    private val m = LinkedHashMap<K, Any?>()

    constructor(pairs: Iterable<Pair<K, V>>) : this() {
        for ((k, v) in pairs) m[k] = v
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun get(key: K): V? = m[key] as V?
    operator fun set(key: K, value: @UnsafeVariance V) {
        m[key] = value
    }

    fun delete(key: K): Boolean {
        val had = m.containsKey(key)
        m.remove(key)
        return had
    }

    /** A snapshot as a plain Kotlin map (this is already a kotlin.collections.Map). */
    @Suppress("UNCHECKED_CAST")
    fun toKotlinMap(): kotlin.collections.Map<K, V> = LinkedHashMap(m) as kotlin.collections.Map<K, V>

    override val size: Int get() = m.size
    override fun isEmpty(): Boolean = m.isEmpty()
    override fun containsKey(key: K): Boolean = m.containsKey(key)
    override fun containsValue(value: @UnsafeVariance V): Boolean = m.containsValue(value)
    override val keys: Set<K> get() = m.keys

    @Suppress("UNCHECKED_CAST")
    override val values: Collection<V> get() = m.values as Collection<V>

    @Suppress("UNCHECKED_CAST")
    override val entries: Set<kotlin.collections.Map.Entry<K, V>> get() = m.entries as Set<kotlin.collections.Map.Entry<K, V>>

    override fun equals(other: Any?): Boolean = other is kotlin.collections.Map<*, *> && m == other
    override fun hashCode(): Int = m.hashCode()
    override fun toString(): String = m.toString()
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> = Map(pairs.asList())
