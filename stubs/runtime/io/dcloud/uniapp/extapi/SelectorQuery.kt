// Stand-in for the uni-app x runtime: createSelectorQuery. Nothing is laid out, so a node's box comes from
// nodeMeasurer when the host sets one, else it is the window width by a height of 0.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniHost
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uts._uA

/** Set by the host to measure a node: (component passed to `in`, selector) -> its box, or null when not found. */
var nodeMeasurer: ((Any?, String) -> NodeInfo?)? = null

open class SelectorQuery {
    internal var component: Any? = null
    internal val requests = mutableListOf<Pair<String, (Any?) -> Unit>>()
    fun `in`(component: Any?): SelectorQuery {
        this.component = component
        return this
    }
    fun select(selector: String): NodesRef = NodesRef(this, selector)
    /** Answers every boundingClientRect request on the main thread, then calls callback with the results. */
    fun exec(callback: ((Any?) -> Unit)? = null): NodesRef? {
        val pending = requests.toList()
        requests.clear()
        val comp = component
        UniHost.post {
            val results = pending.map { (selector, cb) ->
                val info = measure(comp, selector)
                cb(info)
                info
            }
            callback?.invoke(_uA(*results.toTypedArray()))
        }
        return null
    }
    private fun measure(comp: Any?, selector: String): NodeInfo? {
        val m = nodeMeasurer ?: return NodeInfo(width = UniHost.windowWidth, height = 0, id = selector.removePrefix("#"))
        return m(comp, selector)
    }
}

open class NodesRef(private val query: SelectorQuery, val selector: String) {
    /** Queues a box request; callback gets a NodeInfo (or null) once exec() runs. */
    fun boundingClientRect(callback: ((Any?) -> Unit)? = null): SelectorQuery {
        query.requests.add(selector to (callback ?: {}))
        return query
    }
}

fun createSelectorQuery(): SelectorQuery = SelectorQuery()
