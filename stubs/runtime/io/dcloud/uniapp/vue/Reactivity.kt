// Stand-in for the uni-app x runtime: reactivity (ref, computed, watch, reactive objects) and the
// job queue that runs watchers, re-renders and nextTick callbacks on the main thread.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.UniHost
import io.dcloud.uts.numberEquals
import java.util.IdentityHashMap

class ReactiveEffect(val fn: () -> Any?, val scheduler: (() -> Unit)? = null) {
    internal val deps = mutableListOf<MutableSet<ReactiveEffect>>()
    var active = true

    fun run(): Any? {
        if (!active) {
            return fn()
        }
        cleanup()
        effectStack.add(this)
        try {
            return fn()
        } finally {
            effectStack.removeAt(effectStack.size - 1)
        }
    }

    fun stop() {
        cleanup()
        active = false
    }

    private fun cleanup() {
        deps.forEach { it.remove(this) }
        deps.clear()
    }

    internal fun notifyChanged() {
        if (!active) {
            return
        }
        if (scheduler != null) scheduler.invoke() else run()
    }
}

private val effectStack = mutableListOf<ReactiveEffect>()
private val targetDeps = IdentityHashMap<Any, HashMap<String, MutableSet<ReactiveEffect>>>()

/** Records that the running effect read key of target. */
fun track(target: Any, key: String) {
    val effect = effectStack.lastOrNull() ?: return
    val dep = targetDeps.getOrPut(target) { HashMap() }.getOrPut(key) { LinkedHashSet() }
    if (dep.add(effect)) {
        effect.deps.add(dep)
    }
}

/** Tells every effect that read key of target that it changed. */
fun trigger(target: Any, key: String) {
    val dep = targetDeps[target]?.get(key) ?: return
    dep.toList().forEach { it.notifyChanged() }
}

/** Values are the same for a watcher or a ref write: numbers by value, objects by identity. */
fun sameValue(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) {
        return numberEquals(a, b)
    }
    if (a is String || a is Boolean || a is Char) {
        return a == b
    }
    return a === b
}

open class Ref<T>(private var raw: T) {
    open var value: T
        get() {
            track(this, "value")
            return toReactive(raw)
        }
        set(v) {
            val next = rawOf(v) as T
            if (sameValue(raw, next)) {
                return
            }
            raw = next
            trigger(this, "value")
        }
}

open class ComputedRef<T>(getter: () -> T) {
    private var dirty = true
    private var cached: T? = null
    private val effect = ReactiveEffect(getter) {
        if (!dirty) {
            dirty = true
            trigger(this, "value")
        }
    }

    init {
        currentScope?.add(effect)
    }

    @Suppress("UNCHECKED_CAST")
    open val value: T
        get() {
            if (dirty) {
                cached = effect.run() as T
                dirty = false
            }
            track(this, "value")
            return cached as T
        }
}

fun <T> ref(v: T): Ref<T> = Ref(rawOf(v) as T)

fun <T> ref(): Ref<T?> = Ref(null)

fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

fun <T> unref(v: Ref<T>): T = v.value

fun <T> unref(v: ComputedRef<T>): T = v.value

fun <T> unref(v: T): T = v

open class WatchOptions(var immediate: Boolean? = null, var deep: Boolean? = null, var flush: String? = null)

fun <T> watch(source: () -> T, cb: (T) -> Unit, options: WatchOptions? = null) {
    doWatch(source, { v, _ -> cb(v) }, options)
}

fun <T> watch(source: () -> T, cb: () -> Unit, options: WatchOptions? = null) {
    doWatch(source, { _, _ -> cb() }, options)
}

@Suppress("UNCHECKED_CAST")
private fun <T> doWatch(source: () -> T, cb: (T, T?) -> Unit, options: WatchOptions?) {
    var old: Any? = null
    lateinit var effect: ReactiveEffect
    val job = fun() {
        if (!effect.active) {
            return
        }
        val next = effect.run()
        if (options?.deep == true || !sameValue(next, old)) {
            val prev = old
            old = next
            cb(next as T, prev as T?)
        }
    }
    effect = ReactiveEffect(source) { queuePreJob(job) }
    currentScope?.add(effect)
    old = effect.run()
    if (options?.immediate == true) {
        cb(old as T, null)
    }
}

/** Effects created while a component sets up; they stop when it unmounts. */
internal var currentScope: MutableList<ReactiveEffect>? = null

// Reactive objects of the app: UTSReactiveObject subclasses and their generated wrappers.

open class UTSReactiveObject {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = this
}

interface IUTSReactive<T> : IUTSReactiveJ {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): T
    // A wrapper's superclass constructor may assign its open properties before __v_raw is set;
    // those writes are refused (the wrapper reads and writes through __v_raw only).
    fun __v_canSet(key: String): Boolean = (__v_raw as Any?) != null && !__v_isReadonly
}

private val wrappers = IdentityHashMap<Any, Any>()

/** The reactive wrapper of a raw app object; an array is marked deep; other values are returned as they are. */
@Suppress("UNCHECKED_CAST")
fun <T> toReactive(v: T): T {
    if (v is io.dcloud.uts.UTSArray<*>) {
        v.deep = true
    }
    if (v is UTSReactiveObject && v !is IUTSReactive<*>) {
        return wrappers.getOrPut(v) { v.__v_create(false, false, false) } as T
    }
    return v
}

/** The raw object behind a reactive wrapper. */
fun rawOf(v: Any?): Any? = if (v is IUTSReactive<*>) rawOf(v.__v_raw) else v

@Suppress("UNCHECKED_CAST")
fun <T> _tRG(target: Any, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T {
    track(target, key)
    if (isShallow) {
        return value
    }
    if (isReadonly && value is UTSReactiveObject && value !is IUTSReactive<*>) {
        return value.__v_create(true, false, false) as T
    }
    return toReactive(value)
}

fun <T> _tRS(target: T, key: String, oldValue: Any?, newValue: Any?) {
    if (!sameValue(oldValue, newValue)) {
        trigger(target as Any, key)
    }
}

// The job queue. Watchers run first, then component renders (parents first), then post jobs
// (mounted hooks, nextTick callbacks).

private val preJobs = mutableListOf<() -> Unit>()
private val renderJobs = sortedMapOf<Int, () -> Unit>()
private val postJobs = mutableListOf<() -> Unit>()
private var flushPosted = false

private fun ensureFlush() {
    if (!flushPosted) {
        flushPosted = true
        UniHost.post { flushJobs() }
    }
}

fun queuePreJob(job: () -> Unit) {
    if (preJobs.none { it === job }) {
        preJobs.add(job)
    }
    ensureFlush()
}

internal fun queueRender(uid: Int, job: () -> Unit) {
    renderJobs[uid] = job
    ensureFlush()
}

fun queuePostJob(job: () -> Unit) {
    postJobs.add(job)
    ensureFlush()
}

/** Runs every queued job until none is left. */
fun flushJobs() {
    flushPosted = false
    var rounds = 0
    while (preJobs.isNotEmpty() || renderJobs.isNotEmpty() || postJobs.isNotEmpty()) {
        if (++rounds > 10000) {
            throw IllegalStateException("update loop: a watcher or render keeps changing its own source")
        }
        if (preJobs.isNotEmpty()) {
            preJobs.removeAt(0)()
        } else if (renderJobs.isNotEmpty()) {
            val uid = renderJobs.firstKey()
            renderJobs.remove(uid)!!()
        } else {
            postJobs.removeAt(0)()
        }
    }
}

fun nextTick(fn: () -> Unit) {
    queuePostJob(fn)
}
