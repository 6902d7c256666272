// Stand-in for the uni-app x runtime: component registration, instances, props, emits, slots,
// provide/inject and lifecycle hooks. A component's companion holds setup, props, emits and styles;
// the runtime reads them by reflection.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniImageLoadEvent
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uts.UTSArray

/** A registered component class: its companion's setup, props, emits and styles. */
open class CreateVueComponent(val componentClass: Class<*>) {
    private val companion: Any by lazy { componentClass.getField("Companion").get(null) }

    private fun read(name: String): Any? = try {
        companion.javaClass.getMethod("get" + name.replaceFirstChar { it.uppercase() }).invoke(companion)
    } catch (e: NoSuchMethodException) {
        null
    }

    val name: String get() = componentClass.simpleName
    val props: kotlin.collections.Map<String, Any?> by lazy { entriesOf(read("props")) }
    val emits: Set<String> by lazy { entriesOf(read("emits")).keys.map { camelize(it) }.toSet() }
    val styles: kotlin.collections.Map<String, Any?> by lazy { entriesOf(read("styles")) }
    val inheritAttrs: Boolean by lazy { read("inheritAttrs") != false }

    @Suppress("UNCHECKED_CAST")
    fun setup(vm: VueComponent): Any? = (read("setup") as ((VueComponent) -> Any?))(vm)

    fun create(ins: ComponentInternalInstance): VueComponent {
        val ctor = componentClass.constructors.first { it.parameterTypes.firstOrNull() == ComponentInternalInstance::class.java }
        // Pages take a renderer name, which nothing reads; some declare it non-null, so it is "".
        return (if (ctor.parameterCount == 2) ctor.newInstance(ins, "") else ctor.newInstance(ins)) as VueComponent
    }
}

typealias GenericComponentInstance = ComponentInternalInstance

/** The props of one instance: reads are tracked and writes re-render whoever read them. */
class PropsMap : LinkedHashMap<String, Any?>() {
    override fun get(key: String): Any? {
        track(this, key)
        return super.get(key)
    }

    override fun put(key: String, value: Any?): Any? {
        val had = containsKey(key)
        val old = super.put(key, value)
        if (!had || !sameValue(old, value)) {
            trigger(this, key)
        }
        return old
    }
}

open class ComponentInternalInstance(
    val type: CreateVueComponent?,
    val parent: ComponentInternalInstance?,
    val page: UniPage?
) {
    val uid = nextUid++
    var proxy: VueComponent? = null
    val renderCache = UTSArray<Any?>()
    val props = PropsMap()
    var attrs: kotlin.collections.Map<String, Any?> = emptyMap()
    var slots: kotlin.collections.Map<String, Any?> = emptyMap()
    /** The props the parent passed, listeners included, keys camelized. */
    var vnodeProps: kotlin.collections.Map<String, Any?> = emptyMap()
    internal val provides = HashMap<String, Any?>()
    internal val hooks = HashMap<String, MutableList<Any>>()
    internal val effects = mutableListOf<ReactiveEffect>()
    internal val children = mutableListOf<ComponentInternalInstance>()
    var render: (() -> Any?)? = null
    var subTree: VNode? = null
    internal var effect: ReactiveEffect? = null
    var isMounted = false
    var isUnmounted = false

    fun emit(event: String, vararg args: Any?) {
        val handler = vnodeProps["on" + camelize(event).replaceFirstChar { it.uppercase() }] ?: return
        callFunction(handler, *args)
    }

    companion object {
        private var nextUid = 0
    }
}

open class VueComponent(val __instance: ComponentInternalInstance) {
    open val `$props`: MutableMap<String, Any?> get() = __instance.props
    open val `$slots`: kotlin.collections.Map<String, Any?> get() = __instance.slots
    open val `$attrs`: kotlin.collections.Map<String, Any?> get() = __instance.attrs
    open val `$page`: UniPage get() = __instance.page!!
}

@get:JvmName("currentInstanceValue")
@set:JvmName("currentInstanceAssign")
var currentInstance: ComponentInternalInstance? = null

fun getCurrentInstance(): ComponentInternalInstance? = currentInstance

fun setCurrentInstance(ins: ComponentInternalInstance?) {
    currentInstance = ins
}

/** Adds a lifecycle hook to the instance that is setting up. */
fun injectHook(name: String, fn: Any) {
    val ins = currentInstance ?: return
    ins.hooks.getOrPut(name) { mutableListOf() }.add(fn)
}

/** Calls the instance's hooks of that name; true when one of them returned true. */
fun callHook(ins: ComponentInternalInstance, name: String, vararg args: Any?): Boolean {
    var handled = false
    ins.hooks[name]?.toList()?.forEach {
        if (callFunction(it, *args) == true) {
            handled = true
        }
    }
    return handled
}

/** Calls a hook on the instance and every component below it, parents first. */
fun callTreeHook(ins: ComponentInternalInstance, name: String, vararg args: Any?): Boolean {
    var handled = callHook(ins, name, *args)
    ins.children.toList().forEach {
        if (callTreeHook(it, name, *args)) {
            handled = true
        }
    }
    return handled
}

fun onMounted(fn: () -> Unit) = injectHook("mounted", fn)

fun onUnmounted(fn: () -> Unit) = injectHook("unmounted", fn)

fun provide(key: String, value: Any?) {
    currentInstance?.provides?.put(key, value)
}

@Suppress("UNCHECKED_CAST")
fun <T> inject(key: String, default: T): T {
    var ins = currentInstance?.parent
    while (ins != null) {
        if (ins.provides.containsKey(key)) {
            return ins.provides[key] as T
        }
        ins = ins.parent
    }
    return default
}

/** Calls an app function value with as many of the arguments as it takes. */
@Suppress("UNCHECKED_CAST")
fun callFunction(fn: Any?, vararg args: Any?): Any? {
    val a = args.toList() + listOf(null, null, null)
    return when {
        args.size >= 2 && fn is Function2<*, *, *> -> (fn as (Any?, Any?) -> Any?)(a[0], a[1])
        args.isNotEmpty() && fn is Function1<*, *> -> (fn as (Any?) -> Any?)(a[0])
        fn is Function0<*> -> (fn as () -> Any?)()
        fn is Function1<*, *> -> (fn as (Any?) -> Any?)(a[0])
        fn is Function2<*, *, *> -> (fn as (Any?, Any?) -> Any?)(a[0], a[1])
        fn is Function3<*, *, *, *> -> (fn as (Any?, Any?, Any?) -> Any?)(a[0], a[1], a[2])
        else -> null
    }
}

fun camelize(s: String): String = s.replace(Regex("-([a-z])")) { it.groupValues[1].uppercase() }

/** A Kotlin view of the maps the app builds with _uM (or any kotlin Map). */
@Suppress("UNCHECKED_CAST")
fun entriesOf(m: Any?): kotlin.collections.Map<String, Any?> = when (m) {
    null -> emptyMap()
    is kotlin.collections.Map<*, *> -> m as kotlin.collections.Map<String, Any?>
    is io.dcloud.uts.Map<*, *> -> m.toKotlinMap() as kotlin.collections.Map<String, Any?>
    else -> emptyMap()
}

// Mounting, updating and unmounting.

/** Runs fn with ins as the current instance; the effects it creates stop when ins unmounts. */
fun runInScope(ins: ComponentInternalInstance, fn: () -> Unit) {
    val prevIns = currentInstance
    val prevScope = currentScope
    currentInstance = ins
    currentScope = ins.effects
    try {
        fn()
    } finally {
        currentInstance = prevIns
        currentScope = prevScope
    }
}

/** Creates an instance, runs its setup and first render. */
fun mountComponent(
    type: CreateVueComponent,
    vnodeProps: kotlin.collections.Map<String, Any?>,
    slots: kotlin.collections.Map<String, Any?>,
    parent: ComponentInternalInstance?,
    page: UniPage?,
    beforeRender: (ComponentInternalInstance) -> Unit = {}
): ComponentInternalInstance {
    val ins = ComponentInternalInstance(type, parent, page)
    parent?.children?.add(ins)
    ins.slots = slots
    assignProps(ins, vnodeProps, true)
    val prevIns = currentInstance
    val prevScope = currentScope
    currentInstance = ins
    currentScope = ins.effects
    try {
        val vm = type.create(ins)
        ins.proxy = vm
        currentInstance = ins
        @Suppress("UNCHECKED_CAST")
        ins.render = type.setup(vm) as? () -> Any?
    } finally {
        currentInstance = prevIns
        currentScope = prevScope
    }
    beforeRender(ins)
    lateinit var effect: ReactiveEffect
    effect = ReactiveEffect({ renderComponent(ins) }) {
        queueRender(ins.uid) {
            if (!ins.isUnmounted) {
                effect.run()
            }
        }
    }
    ins.effect = effect
    effect.run()
    ins.isMounted = true
    queuePostJob { if (!ins.isUnmounted) callHook(ins, "mounted") }
    return ins
}

/** Sets declared props (defaults for the missing ones), listeners and fallthrough attrs. */
fun assignProps(ins: ComponentInternalInstance, raw: kotlin.collections.Map<String, Any?>, initial: Boolean) {
    val type = ins.type!!
    val given = LinkedHashMap<String, Any?>()
    raw.forEach { (k, v) -> if (k != "key" && k != "ref") given[camelize(k)] = v }
    ins.vnodeProps = given
    val attrs = LinkedHashMap<String, Any?>()
    given.forEach { (k, v) ->
        val isListener = k.length > 2 && k.startsWith("on") && k[2].isUpperCase() &&
            type.emits.contains(k.substring(2).replaceFirstChar { it.lowercase() })
        if (!type.props.containsKey(k) && !isListener) {
            attrs[k] = v
        }
    }
    ins.attrs = attrs
    type.props.forEach { (k, def) ->
        val options = entriesOf(def)
        val value = if (given.containsKey(k)) {
            given[k]
        } else {
            val d = options["default"]
            when {
                d != null && options["type"] != "Function" && d is Function0<*> -> d()
                d != null -> d
                options["type"] == "Boolean" -> false
                else -> null
            }
        }
        if (initial || !sameValue(ins.props[k], value)) {
            ins.props[k] = value
        }
    }
}

private var renderingInstance: ComponentInternalInstance? = null

/** The instance whose render function is running: it owns the elements being created. */
fun renderingOwner(): ComponentInternalInstance? = renderingInstance

private fun renderComponent(ins: ComponentInternalInstance) {
    val prev = renderingInstance
    val prevIns = currentInstance
    renderingInstance = ins
    currentInstance = ins
    val tree = try {
        normalizeRoot(ins.render?.invoke())
    } finally {
        renderingInstance = prev
        currentInstance = prevIns
    }
    if (ins.type?.inheritAttrs != false && ins.attrs.isNotEmpty()) {
        tree.mergeAttrs(ins.attrs)
    }
    patchComponents(ins, ins.subTree, tree)
    loadSources(ins, ins.subTree, tree)
    ins.subTree = tree
}

/**
 * A web-view or an image that appears or changes its src loads it. A web-view loads its page:
 * "webview <id>: load <src>", then its onLoad. An image with a load or error listener reads the file
 * or HTTP answer off the main thread: its onLoad gets the picture's width and height, its onError
 * runs when the file can't be had or holds no picture.
 */
private fun loadSources(ins: ComponentInternalInstance, old: VNode?, tree: VNode) {
    val before = HashMap<String, VNode>()
    old?.let { collectSources(it, "", before) }
    val after = HashMap<String, VNode>()
    collectSources(tree, "", after)
    after.forEach { (path, node) ->
        val src = node.props?.get("src")?.toString() ?: ""
        if (src.isEmpty() || before[path]?.props?.get("src")?.toString() == src) {
            return@forEach
        }
        if (node.type == "image") {
            if (node.props?.get("onLoad") != null || node.props?.get("onError") != null) {
                io.dcloud.uniapp.UniHost.background({ imageSize(src) }) { r ->
                    if (!ins.isUnmounted) {
                        r.fold({ callFunction(node.props?.get("onLoad"), UniImageLoadEvent(it.first, it.second)) },
                            { callFunction(node.props?.get("onError"), UniEvent("error")) })
                    }
                }
            }
            return@forEach
        }
        io.dcloud.uniapp.UniHost.post {
            if (!ins.isUnmounted) {
                io.dcloud.uniapp.UniHost.report("webview " + (node.props?.get("id") ?: "") + ": load " + src)
                callFunction(node.props?.get("onLoad"))
            }
        }
    }
}

private fun collectSources(node: VNode, path: String, nodes: HashMap<String, VNode>) {
    if (node.type == "web-view" || node.type == "image") {
        nodes[path] = node
    }
    node.children.forEachIndexed { i, child ->
        collectSources(child, path + "/" + (child.key?.toString()?.let { "k:$it" } ?: i.toString()), nodes)
    }
}

/** Reads an image's src (an http(s) URL, a file:// URL or a path) and gives the picture's width and height. */
private fun imageSize(src: String): Pair<Int, Int> {
    val bytes = if (src.startsWith("http://") || src.startsWith("https://")) {
        val c = java.net.URL(src).openConnection() as java.net.HttpURLConnection
        c.connectTimeout = 3000
        c.readTimeout = 3000
        if (c.responseCode !in 200..299) {
            throw java.io.IOException("HTTP " + c.responseCode)
        }
        c.inputStream.use { it.readBytes() }
    } else {
        java.io.File(src.removePrefix("file://")).readBytes()
    }
    val image = javax.imageio.ImageIO.read(java.io.ByteArrayInputStream(bytes)) ?: throw java.io.IOException("not a picture: $src")
    return image.width to image.height
}

private fun normalizeRoot(v: Any?): VNode = when (v) {
    is VNode -> v
    null -> VNode(COMMENT, null, emptyList(), null)
    else -> VNode(Fragment, null, normalizeChildren(v), null)
}

/** Matches the component nodes of the new tree with the instances of the old one. */
private fun patchComponents(ins: ComponentInternalInstance, old: VNode?, tree: VNode) {
    val before = HashMap<String, ComponentInternalInstance>()
    old?.let { collect(it, "", before, null) }
    val after = LinkedHashMap<String, VNode>() // document order: siblings mount (and register with their parent) in order
    collect(tree, "", null, after)
    after.forEach { (path, vnode) ->
        val type = vnode.type as CreateVueComponent
        val reused = before.remove(path)
        if (reused != null) {
            vnode.component = reused
            reused.slots = vnode.slots ?: emptyMap()
            assignProps(reused, vnode.props ?: emptyMap(), false)
            val effect = reused.effect
            if (effect != null && (reused.slots.isNotEmpty() || reused.attrs.isNotEmpty())) {
                queueRender(reused.uid) { if (!reused.isUnmounted) effect.run() }
            }
        } else {
            vnode.component = mountComponent(type, vnode.props ?: emptyMap(), vnode.slots ?: emptyMap(), ins, ins.page)
        }
    }
    before.values.forEach { unmountComponent(it) }
}

private fun collect(
    node: VNode,
    path: String,
    instances: HashMap<String, ComponentInternalInstance>?,
    nodes: HashMap<String, VNode>?
) {
    if (node.type is CreateVueComponent) {
        val key = path + "#" + (node.type as CreateVueComponent).name
        node.component?.let { instances?.put(key, it) }
        nodes?.put(key, node)
        return
    }
    node.children.forEachIndexed { i, child ->
        collect(child, path + "/" + (child.key?.toString()?.let { "k:$it" } ?: i.toString()), instances, nodes)
    }
}

fun unmountComponent(ins: ComponentInternalInstance) {
    if (ins.isUnmounted) {
        return
    }
    ins.children.toList().forEach { unmountComponent(it) }
    ins.isUnmounted = true
    ins.effect?.stop()
    ins.effects.forEach { it.stop() }
    ins.parent?.children?.remove(ins)
    callHook(ins, "unmounted")
}
