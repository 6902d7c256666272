// Stand-in for the uni-app x runtime: the global event bus ($on/$off/$emit).
package io.dcloud.uniapp.extapi

private val listeners = mutableMapOf<String, MutableList<Any>>()

/** Drops every listener: the host does this when the app starts anew. */
fun clearEventListeners() = listeners.clear()

/** callback is a Kotlin function of 0, 1 or 2 parameters (a lambda, an anonymous fun or a ::reference). */
fun `$on`(eventName: String, callback: Any) {
    listeners.getOrPut(eventName) { mutableListOf() }.add(callback)
}

/** Removes that very function object (identity); with no callback, every listener of the event. */
fun `$off`(eventName: String, callback: Any? = null) {
    if (callback == null) {
        listeners.remove(eventName)
        return
    }
    listeners[eventName]?.removeAll { it === callback }
}

@Suppress("UNCHECKED_CAST")
fun `$emit`(eventName: String, vararg args: Any?) {
    val current = listeners[eventName]?.toList() ?: return
    for (f in current) {
        when (f) {
            is Function0<*> -> f()
            is Function1<*, *> -> (f as Function1<Any?, Any?>)(args.getOrNull(0))
            is Function2<*, *, *> -> (f as Function2<Any?, Any?, Any?>)(args.getOrNull(0), args.getOrNull(1))
        }
    }
}
