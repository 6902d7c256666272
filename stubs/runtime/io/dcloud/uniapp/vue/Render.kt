// Stand-in for the uni-app x runtime: the virtual nodes a render function returns and the render
// helpers the generated code calls. Nothing is drawn: the tree is what the host prints and taps.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM

/** The Fragment node type: its children stand in its place. */
val Fragment: Any = "#fragment"

/** The node type of a v-if placeholder. */
const val COMMENT = "#comment"

class VNode(
    val type: Any?,
    var props: kotlin.collections.Map<String, Any?>?,
    val children: List<VNode>,
    val text: String?,
    val slots: kotlin.collections.Map<String, Any?>? = null
) {
    val key: Any? get() = props?.get("key")
    var component: ComponentInternalInstance? = null
    /** The instance whose render created this node; its styles apply to the node's classes. */
    val owner: ComponentInternalInstance? = renderingOwner()
    var hidden = false

    /** Puts a component's fallthrough attributes on the root element of its tree. */
    fun mergeAttrs(attrs: kotlin.collections.Map<String, Any?>) {
        if (type == Fragment || type == COMMENT || type is CreateVueComponent) {
            return
        }
        val merged = LinkedHashMap(props ?: emptyMap())
        attrs.forEach { (k, v) ->
            val mine = merged[k]
            merged[k] = when {
                mine == null -> v
                k == "class" -> "$mine $v"
                k == "style" -> entriesOf(mine) + entriesOf(v)
                k.startsWith("on") && mine !== v -> fun(e: Any?) {
                    callFunction(mine, e)
                    callFunction(v, e)
                }
                else -> mine
            }
        }
        props = merged
    }
}

fun _cE(
    type: Any,
    props: Map<String, Any?>? = null,
    children: Any? = null,
    patchFlag: Number = 0,
    dynamicProps: UTSArray<String>? = null
): VNode = when (children) {
    is String -> VNode(type, entriesOf(props), emptyList(), children)
    else -> VNode(type, entriesOf(props), normalizeChildren(children), null)
}

fun _cV(
    type: Any?,
    props: Map<String, Any?>? = null,
    slots: Map<String, Any?>? = null,
    patchFlag: Number = 0,
    dynamicProps: UTSArray<String>? = null
): VNode {
    val slotMap = entriesOf(slots).filterKeys { it != "_" }
    if (type is CreateVueComponent) {
        return VNode(type, entriesOf(props), emptyList(), null, slotMap)
    }
    // A built-in element (video, web-view, picker-view…): its default slot is its content.
    val content = slotMap["default"]?.let { callFunction(it) }
    return VNode(type, entriesOf(props), normalizeChildren(content), null)
}

fun _cC(text: String, isBlock: Boolean = false): VNode = VNode(COMMENT, null, emptyList(), text)

fun normalizeChildren(children: Any?): List<VNode> = when (children) {
    null -> emptyList()
    is VNode -> listOf(children)
    is String -> listOf(VNode("#text", null, emptyList(), children))
    is Number, is Boolean -> listOf(VNode("#text", null, emptyList(), children.toString()))
    is Iterable<*> -> children.map {
        when (it) {
            is VNode -> it
            null -> VNode(COMMENT, null, emptyList(), null)
            is Iterable<*> -> VNode(Fragment, null, normalizeChildren(it), null)
            else -> VNode("#text", null, emptyList(), it.toString())
        }
    }
    else -> listOf(VNode("#text", null, emptyList(), children.toString()))
}

@Suppress("UNCHECKED_CAST")
fun _nP(props: Map<String, Map<String, Any?>>): Map<String, Map<String, Any>> = props as Map<String, Map<String, Any>>

/** A class's style without conditions is kept under the key "". */
@Suppress("UNCHECKED_CAST")
fun _pS(style: Map<String, Any?>): Map<String, Map<String, Any>> = _uM("" to style) as Map<String, Map<String, Any>>

@Suppress("UNCHECKED_CAST")
fun _nCS(styles: UTSArray<Map<String, Map<String, Map<String, Any?>>>>): Map<String, Map<String, Map<String, Any>>> {
    val merged = LinkedHashMap<String, Any?>()
    styles.forEach { merged.putAll(entriesOf(it)) }
    return _uM(*merged.map { it.key to it.value }.toTypedArray()) as Map<String, Map<String, Map<String, Any>>>
}

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>, render: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        source.forEach { item, i -> out.add(render(item, i, i, null)) }
        return out
    }

    fun renderList(source: Number, render: (Number, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        for (i in 0 until source.toInt()) {
            out.add(render(i + 1, i, i, null))
        }
        return out
    }
}

/** Wraps a handler so that "stop" ends the event's bubbling once the handler has run. */
fun withModifiers(handler: Any, modifiers: UTSArray<String>): Any = fun(e: Any?) {
    callFunction(handler, e)
    if (modifiers.contains("stop")) {
        (e as? io.dcloud.uniapp.runtime.UniEvent)?.stopPropagation()
    }
}

fun withSlotCtx(fn: () -> UTSArray<Any>): Any = fn

fun renderSlot(slots: kotlin.collections.Map<String, Any?>, name: String, props: Any? = null): VNode {
    val fn = slots[name] ?: return VNode(Fragment, null, emptyList(), null)
    return VNode(Fragment, null, normalizeChildren(callFunction(fn, props)), null)
}

fun resolveComponent(name: String): Any = name

fun resolveEasyComponent(name: String, component: CreateVueComponent): Any = component

/** The v-show directive: a false value hides the node. */
val vShow: Any = "v-show"

fun withDirectives(vnode: VNode, dirs: UTSArray<UTSArray<Any?>>): VNode {
    dirs.forEach { d ->
        if (d[0] === vShow && d[1] == false) {
            vnode.hidden = true
        }
    }
    return vnode
}
