// Stand-in for the uni-app x runtime: UTSArray, a JS-like array over ArrayList that reports reads and writes to reactivity.
package io.dcloud.uts

import io.dcloud.uniapp.vue.rawOf
import io.dcloud.uniapp.vue.toReactive
import io.dcloud.uniapp.vue.track
import io.dcloud.uniapp.vue.trigger

/**
 * A JS array. Every read tracks `length` on this array and every mutation triggers it, so effects that
 * read the array re-run when it changes. Equality and hash are by identity, as in JS.
 */
open class UTSArray<T>() : ArrayList<T>() {
    constructor(items: Collection<T>) : this() {
        super.addAll(items)
    }

    private fun read() = track(this, "length")
    private fun changed() = trigger(this, "length")

    /**
     * Set once a ref or a reactive object hands the array out: from then on its elements are read
     * through their reactive wrappers (deep), so a write to an element re-renders.
     */
    internal var deep = false
    private fun item(i: Int): T = super.get(i).let { if (deep) toReactive(it) else it }

    override fun equals(other: Any?): Boolean = this === other
    override fun hashCode(): Int = System.identityHashCode(this)
    override fun toString(): String = join(",")

    // ArrayList reads and writes, so Kotlin iteration and collection calls take part in reactivity.
    override val size: Int
        get() {
            read()
            return super.size
        }

    override fun isEmpty(): Boolean {
        read()
        return super.isEmpty()
    }

    override fun get(index: Int): T {
        read()
        return item(index)
    }

    override fun iterator(): MutableIterator<T> {
        read()
        val raw = super.iterator()
        return if (!deep) raw else object : MutableIterator<T> by raw {
            override fun next(): T = toReactive(raw.next())
        }
    }

    override fun listIterator(): MutableListIterator<T> {
        read()
        return super.listIterator()
    }

    override fun listIterator(index: Int): MutableListIterator<T> {
        read()
        return super.listIterator(index)
    }

    override fun contains(element: T): Boolean = indexOf(element) >= 0

    /** JS indexOf: strict equality, numbers compared by value, a reactive wrapper as its raw object. */
    override fun indexOf(element: T): Int {
        read()
        for (i in 0 until super.size) if (numberEquals(rawOf(super.get(i)), rawOf(element))) return i
        return -1
    }

    override fun lastIndexOf(element: T): Int {
        read()
        for (i in super.size - 1 downTo 0) if (numberEquals(rawOf(super.get(i)), rawOf(element))) return i
        return -1
    }

    override fun add(element: T): Boolean {
        super.add(element)
        changed()
        return true
    }

    override fun add(index: Int, element: T) {
        super.add(index, element)
        changed()
    }

    override fun addAll(elements: Collection<T>): Boolean {
        val r = super.addAll(elements)
        changed()
        return r
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        val r = super.addAll(index, elements)
        changed()
        return r
    }

    override fun set(index: Int, element: T): T {
        val old = super.set(index, element)
        changed()
        return old
    }

    override fun removeAt(index: Int): T {
        val old = super.removeAt(index)
        changed()
        return old
    }

    override fun remove(element: T): Boolean {
        val r = super.remove(element)
        if (r) changed()
        return r
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        val r = super.removeAll(elements.toSet())
        if (r) changed()
        return r
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        val r = super.retainAll(elements.toSet())
        if (r) changed()
        return r
    }

    override fun clear() {
        super.clear()
        changed()
    }

    // JS members.
    val length: Number
        get() {
            read()
            return super.size
        }

    operator fun get(index: Number): T = get(index.toInt())

    fun push(vararg items: T): Number {
        for (x in items) super.add(x)
        changed()
        return super.size
    }

    fun includes(searchElement: T): Boolean = indexOf(searchElement) >= 0

    /** JS slice: negative indices count from the end; the result is a new array. */
    fun slice(start: Number? = null, end: Number? = null): UTSArray<T> {
        read()
        val n = super.size
        val from = clampIndex(start, n, 0)
        val to = clampIndex(end, n, n)
        val out = UTSArray<T>()
        for (i in from until to) out.addRaw(item(i))
        return out
    }

    fun join(separator: String = ","): String {
        read()
        val sb = StringBuilder()
        for (i in 0 until super.size) {
            if (i > 0) sb.append(separator)
            val v = super.get(i)
            if (v != null) sb.append(jsString(v))
        }
        return sb.toString()
    }

    fun find(predicate: (T) -> Boolean): T? {
        read()
        for (i in 0 until super.size) {
            val v = item(i)
            if (predicate(v)) return v
        }
        return null
    }

    fun findIndex(predicate: (T) -> Boolean): Number {
        read()
        for (i in 0 until super.size) if (predicate(item(i))) return i
        return -1
    }

    fun filter(predicate: (T) -> Boolean): UTSArray<T> {
        read()
        val out = UTSArray<T>()
        for (v in snapshot()) if (predicate(v)) out.addRaw(v)
        return out
    }

    fun some(predicate: (T) -> Boolean): Boolean {
        read()
        for (v in snapshot()) if (predicate(v)) return true
        return false
    }

    fun every(predicate: (T) -> Boolean): Boolean {
        read()
        for (v in snapshot()) if (!predicate(v)) return false
        return true
    }

    fun forEach(callback: (T) -> Unit) {
        read()
        for (v in snapshot()) callback(v)
    }

    fun forEach(callback: (T, Number) -> Unit) {
        read()
        snapshot().forEachIndexed { i, v -> callback(v, i) }
    }

    fun <R> map(transform: (T) -> R): UTSArray<R> {
        read()
        val out = UTSArray<R>()
        for (v in snapshot()) out.addRaw(transform(v))
        return out
    }

    fun <R> map(transform: (T, Number) -> R): UTSArray<R> {
        read()
        val out = UTSArray<R>()
        snapshot().forEachIndexed { i, v -> out.addRaw(transform(v, i)) }
        return out
    }

    fun concat(vararg others: UTSArray<T>): UTSArray<T> {
        read()
        val out = UTSArray<T>(snapshot())
        for (o in others) out.addAllRaw(o.snapshot())
        return out
    }

    /** JS splice: removes deleteCount items at start, inserts items there, returns the removed ones. */
    fun splice(start: Number, deleteCount: Number? = null, vararg items: T): UTSArray<T> {
        val n = super.size
        val from = clampIndex(start, n, 0)
        val count = if (deleteCount == null) n - from else deleteCount.toDouble().let { if (it.isNaN()) 0 else it.toInt() }.coerceIn(0, n - from)
        val removed = UTSArray<T>()
        repeat(count) { removed.addRaw(super.removeAt(from)) }
        super.addAll(from, items.asList())
        changed()
        return removed
    }

    /** JS sort: in place with the comparator (negative, zero, positive), else by string value. */
    fun sort(compareFn: ((T, T) -> Number)? = null): UTSArray<T> {
        val items = ArrayList<T>(this)
        val sorted = if (compareFn != null) {
            items.sortedWith { a, b -> compareFn(a, b).toDouble().let { if (it < 0) -1 else if (it > 0) 1 else 0 } }
        } else {
            items.sortedWith(compareBy<T, String?>(nullsLast()) { if (it == null) null else jsString(it) })
        }
        super.clear()
        super.addAll(sorted)
        changed()
        return this
    }

    internal fun snapshot(): List<T> = ArrayList<T>(super.size).also { for (i in 0 until super.size) it.add(item(i)) }
    internal fun addRaw(v: T) {
        super.add(v)
    }
    internal fun addAllRaw(v: Collection<T>) {
        super.addAll(v)
    }
}

private fun clampIndex(v: Number?, n: Int, default: Int): Int {
    if (v == null) return default
    val d = v.toDouble()
    if (d.isNaN()) return 0
    val i = if (d < 0) (n + d).coerceAtLeast(0.0) else d.coerceAtMost(n.toDouble())
    return i.toInt()
}

fun <T> _uA(vararg items: T): UTSArray<T> = UTSArray(items.asList())

fun <T> utsArrayOf(vararg items: T): UTSArray<T> = UTSArray(items.asList())
