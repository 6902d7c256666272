// Stand-in for the uni-app x runtime: timers on the main looper and the console.
package io.dcloud.uts

import io.dcloud.uniapp.UniHost
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

private val timers = ConcurrentHashMap<Int, Runnable>()
private val nextTimerId = AtomicInteger(1)

private fun delayOf(ms: Number?): Long = ms?.toDouble()?.let { if (it.isNaN() || it < 0) 0L else it.toLong() } ?: 0L

/** Runs callback once on the main thread after ms; a cleared timer never runs. */
fun setTimeout(callback: () -> Unit, ms: Number = 0): Number {
    val id = nextTimerId.getAndIncrement()
    val r = Runnable {
        if (timers.remove(id) != null) callback()
    }
    timers[id] = r
    UniHost.handler.postDelayed(r, delayOf(ms))
    return id
}

fun clearTimeout(id: Number?) {
    if (id == null) return
    timers.remove(id.toInt())?.let { UniHost.handler.removeCallbacks(it) }
}

/** Runs callback on the main thread every ms until cleared (also from inside the callback). */
fun setInterval(callback: () -> Unit, ms: Number = 0): Number {
    val id = nextTimerId.getAndIncrement()
    val delay = delayOf(ms)
    val r = object : Runnable {
        override fun run() {
            if (!timers.containsKey(id)) return
            UniHost.handler.postDelayed(this, delay)
            callback()
        }
    }
    timers[id] = r
    UniHost.handler.postDelayed(r, delay)
    return id
}

fun clearInterval(id: Number?) = clearTimeout(id)

/** console: each call is reported as one "log: …" line (warn and error carry a level tag). */
object console {
    fun warn(vararg args: Any?) = out("[warn] ", args)

    private fun out(level: String, args: Array<out Any?>) {
        UniHost.report("log: " + level + args.joinToString(" ") { text(it) })
    }

    private fun text(v: Any?): String = when (v) {
        null -> "null"
        is String -> v
        is Number -> v.toString(10)
        is Throwable -> v.toString()
        is Function<*> -> "function"
        is UTSJSONObject, is UTSArray<*>, is kotlin.collections.Map<*, *>, is UTSObject -> JSON.stringify(v)
        else -> v.toString()
    }
}
