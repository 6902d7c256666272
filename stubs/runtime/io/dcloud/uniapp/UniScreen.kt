// Stand-in for the uni-app x renderer: it draws nothing. The screen is the node tree of the page on
// top of the stack (with its dialog pages and the host's prompts), printed as indented text, and a
// user's tap or typing is applied to the node that shows the given text, placeholder or class.
package io.dcloud.uniapp

import io.dcloud.uniapp.extapi.agreePrivacyAuthorization
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.COMMENT
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.callFunction
import io.dcloud.uniapp.vue.entriesOf
import io.dcloud.uniapp.vue.flushJobs
import io.dcloud.uniapp.vue.shared._tD

object UniScreen {
    /** A visible element with its depth and the elements above it. */
    class Node(val vnode: VNode, val depth: Int, val parent: Node?) {
        val props: Map<String, Any?> get() = vnode.props ?: emptyMap()
        val tag: String get() = vnode.type.toString()
        val text: String get() = vnode.text ?: ""
        val classes: String get() = _tD(props["class"])
        val children = mutableListOf<Node>()
        /** The text of this node and every node below it. */
        val allText: String get() = text + children.joinToString("") { it.allText }
    }

    private fun hiddenByStyle(v: VNode): Boolean {
        val style = entriesOf(v.props?.get("style"))
        if (style["display"] == "none" || style["visibility"] == "hidden") {
            return true
        }
        val sheets = listOfNotNull(v.owner?.type?.styles, UniRouter.app?.type?.styles)
        return _tD(v.props?.get("class")).split(" ").filter { it.isNotEmpty() }.any { cls ->
            sheets.any { entriesOf(entriesOf(it[cls])[""])["display"] == "none" }
        }
    }

    /** The visible elements of a subtree; fragments and components stand as their contents. */
    fun nodes(v: VNode, depth: Int, parent: Node?): List<Node> {
        if (v.hidden || v.type == COMMENT || hiddenByStyle(v)) {
            return emptyList()
        }
        if (v.type is CreateVueComponent) {
            return v.component?.subTree?.let { nodes(it, depth, parent) } ?: emptyList()
        }
        if (v.type == Fragment) {
            return v.children.flatMap { nodes(it, depth, parent) }
        }
        val node = Node(v, depth, parent)
        v.children.forEach { node.children.addAll(nodes(it, depth + 1, node)) }
        return listOf(node)
    }

    private fun roots(page: UniPage): List<Node> = page.instance?.subTree?.let { nodes(it, 0, null) } ?: emptyList()

    /** The layers the user sees, bottom first: the page, then its dialog pages. */
    private fun layers(): List<Pair<UniPage, List<Node>>> {
        val page = UniRouter.pages.lastOrNull() ?: return emptyList()
        return (listOf(page) + page.dialogPages).map { it to roots(it) }
    }

    private val shownProps = listOf("placeholder", "value", "type", "checked", "disabled", "src")

    private fun line(n: Node): String {
        val sb = StringBuilder("  ".repeat(n.depth + 1))
        if (n.tag == "#text") {
            return sb.append('"').append(n.text).append('"').toString()
        }
        sb.append(n.tag)
        n.classes.split(" ").filter { it.isNotEmpty() }.forEach { sb.append('.').append(it) }
        shownProps.forEach { k ->
            val v = n.props[k]
            if (v != null && !(k == "src" && n.tag == "image") && !(k == "disabled" && v == false)) {
                sb.append(' ').append(k).append("=").append(_tD(v))
            }
        }
        if (n.text.isNotEmpty()) {
            sb.append(" \"").append(n.text).append('"')
        }
        return sb.toString()
    }

    /** The screen as text: one line per element, indented by depth. */
    fun render(): String {
        flushJobs()
        val out = StringBuilder()
        layers().forEach { (page, nodes) ->
            out.append(if (page.isDialog) "[dialog /" else "[page /").append(page.route)
            // A title set with setNavigationBarTitle is the native bar's text.
            page.navigationBarTitle?.let { out.append(" \"").append(it).append('"') }
            out.append("]\n")
            fun walk(n: Node) {
                out.append(line(n)).append('\n')
                n.children.forEach { walk(it) }
            }
            nodes.forEach { walk(it) }
        }
        UniHost.prompts.forEach { p ->
            out.append("[prompt] ").append((listOf(p.title) + p.lines).filter { it.isNotEmpty() }.joinToString(" | "))
                .append(p.buttons.joinToString(" ", " ") { "[" + it.first + "]" }).append('\n')
        }
        return out.toString()
    }

    private fun all(): List<Node> {
        val out = mutableListOf<Node>()
        fun walk(n: Node) {
            out.add(n)
            n.children.forEach { walk(it) }
        }
        layers().lastOrNull()?.second?.forEach { walk(it) }
        return out
    }

    /** The visible node whose id is id, on the page on top or one of its dialog pages. */
    fun byId(id: String): Node? {
        fun find(n: Node): Node? = if (n.props["id"] == id) n else n.children.firstNotNullOfOrNull { find(it) }
        return layers().flatMap { it.second }.firstNotNullOfOrNull { find(it) }
    }

    /** The deepest visible node showing text: an exact match first, then one that contains it. */
    fun find(text: String): Node? {
        val nodes = all()
        // ".name" finds the last node with that class, for controls that show no text; a node
        // showing the text itself (a keypad's ".") comes first.
        val shown = nodes.lastOrNull { it.allText.trim() == text }
        if (shown == null && text.length > 1 && text.startsWith(".")) {
            return nodes.lastOrNull { it.classes.split(" ").contains(text.substring(1)) }
        }
        return shown ?: nodes.lastOrNull { it.allText.contains(text) }
    }

    /** Sends event name to the node and the nodes above it until a handler stops it. */
    fun dispatch(node: Node, name: String, event: Any?): Boolean {
        var n: Node? = node
        var handled = false
        while (n != null) {
            val handler = n.props[name]
            if (handler != null) {
                handled = true
                callFunction(handler, event)
                if ((event as? UniEvent)?.propagationStopped == true) {
                    break
                }
            }
            n = n.parent
        }
        flushJobs()
        return handled
    }

    /** Taps what shows text: a host prompt's button first, else the page's node. */
    fun tap(text: String): Boolean {
        if (UniHost.answerPrompt(text)) {
            flushJobs()
            return true
        }
        val node = find(text) ?: return false
        var n: Node? = node
        while (n != null) {
            if (n.props["disabled"] == true) {
                return false
            }
            if (n.props["open-type"] == "agreePrivacyAuthorization") {
                agreePrivacyAuthorization()
            }
            n = n.parent
        }
        dispatch(node, "onClick", UniPointerEvent("click"))
        return true
    }

    /** Swipes the swiper whose class names field to item index: its onChange gets the new current. */
    fun swipe(field: String, index: Int): Boolean {
        val node = all().lastOrNull { it.tag == "swiper" && it.classes.split(" ").contains(field) } ?: return false
        return dispatch(node, "onChange", io.dcloud.uniapp.runtime.UniSwiperChangeEvent(index))
    }

    /** Drags one finger dx, dy across the node whose class names field: its touchstart, touchmove and touchend. */
    fun drag(field: String, dx: Number, dy: Number): Boolean {
        val node = all().lastOrNull { it.classes.split(" ").contains(field) } ?: return false
        val start = UniTouch(0, 100, 100)
        val moved = UniTouch(0, 100 + dx.toDouble(), 100 + dy.toDouble())
        val handled = dispatch(node, "onTouchstart", UniTouchEvent("touchstart", io.dcloud.uts._uA(start), io.dcloud.uts._uA(start)))
        dispatch(node, "onTouchmove", UniTouchEvent("touchmove", io.dcloud.uts._uA(moved), io.dcloud.uts._uA(moved)))
        dispatch(node, "onTouchend", UniTouchEvent("touchend", io.dcloud.uts._uA<UniTouch>(), io.dcloud.uts._uA(moved)))
        return handled
    }

    /** Types text into the input whose placeholder or class names field, as the keyboard would. */
    fun input(field: String, text: String): Boolean {
        val node = all().filter { it.tag == "input" || it.tag == "textarea" }.lastOrNull {
            _tD(it.props["placeholder"]).contains(field) || it.classes.split(" ").contains(field)
        } ?: return false
        val max = _tD(node.props["maxlength"]).toIntOrNull()
        val value = if (max != null && max >= 0 && text.length > max) text.substring(0, max) else text
        dispatch(node, "onInput", UniInputEvent(value))
        return true
    }

    /** Turns the picker-view of that class to the given row of each column, as a user's swipe would. */
    fun pick(field: String, indexes: List<Int>): Boolean {
        val node = all().lastOrNull { it.tag == "picker-view" && it.classes.split(" ").contains(field) } ?: return false
        val value = io.dcloud.uts.UTSArray<Number>()
        indexes.forEach { value.push(it) }
        dispatch(node, "onChange", io.dcloud.uniapp.framework.UniPickerViewChangeEvent(io.dcloud.uniapp.framework.UniPickerViewChangeEventDetail(value)))
        return true
    }
}
