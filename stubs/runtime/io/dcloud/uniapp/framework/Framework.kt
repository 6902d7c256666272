// Stand-in for the uni-app x runtime: the app and page classes, page and app hooks, and the page
// stack (routes, opening and closing pages and dialog pages).
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.UniHost
import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.callHook
import io.dcloud.uniapp.vue.callTreeHook
import io.dcloud.uniapp.vue.injectHook
import io.dcloud.uniapp.vue.mountComponent
import io.dcloud.uniapp.vue.queuePostJob
import io.dcloud.uniapp.vue.unmountComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class Page(__ins: ComponentInternalInstance, __renderer: String? = null) : VueComponent(__ins) {
    open val route: String get() = __instance.page!!.route
}

open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

open class UniAppImpl

/** The app's root component, set when the app launches. */
var appVm: Any? = null

/** The query of the URL a page was opened with; values are kept as written in the URL. */
open class OnLoadOptions(query: Map<String, String> = emptyMap()) : UTSJSONObject() {
    init {
        query.forEach { (k, v) -> this[k] = v }
    }

    override operator fun get(key: String): String? = super.get(key)?.toString()
}

open class OnResizeOptions(val size: Any? = null)

open class OnBackPressOptions(val from: String)

open class UniPickerViewChangeEventDetail(val value: UTSArray<Number>)

open class UniPickerViewChangeEvent(val detail: UniPickerViewChangeEventDetail)

fun onLoad(fn: (OnLoadOptions) -> Unit) = injectHook("onLoad", fn)
fun onShow(fn: () -> Unit) = injectHook("onShow", fn)
fun onHide(fn: () -> Unit) = injectHook("onHide", fn)
fun onReady(fn: () -> Unit) = injectHook("onReady", fn)
fun onUnload(fn: () -> Unit) = injectHook("onUnload", fn)
fun onPageShow(fn: () -> Unit) = injectHook("onPageShow", fn)
fun onPageHide(fn: () -> Unit) = injectHook("onPageHide", fn)
fun onResize(fn: (OnResizeOptions) -> Unit) = injectHook("onResize", fn)
fun onBackPress(fn: (OnBackPressOptions) -> Boolean?) = injectHook("onBackPress", fn)
fun onLaunch(fn: (OnLaunchOptions) -> Unit) = injectHook("onLaunch", fn)
fun onLastPageBackPress(fn: () -> Unit) = injectHook("onLastPageBackPress", fn)

@Suppress("UNCHECKED_CAST")
fun getCurrentPages(): UTSArray<Page> {
    val out = UTSArray<Page>()
    UniRouter.pages.forEach { p -> (p.vm as? Page)?.let { out.add(it) } }
    return out
}

/** One entry of the app's route table: a page path and the name of its class. */
class PageRoute(val path: String, val className: String)

/** The page stack. Pages are created from the route table; dialog pages sit above their page. */
object UniRouter {
    val routes = LinkedHashMap<String, String>()
    var packageName = ""
    val pages = mutableListOf<UniPage>()
    var app: ComponentInternalInstance? = null
    var uniApp: UniAppImpl? = null

    /** The page the user sees: the top dialog page of the top page, else the top page. */
    val top: UniPage? get() = pages.lastOrNull()?.let { it.dialogPages.lastOrNull() ?: it }

    fun splitUrl(url: String): Pair<String, Map<String, String>> {
        val path = url.substringBefore('?').trim('/')
        val query = LinkedHashMap<String, String>()
        if (url.contains('?')) {
            url.substringAfter('?').split('&').filter { it.isNotEmpty() }.forEach {
                query[it.substringBefore('=')] = it.substringAfter('=', "")
            }
        }
        return path to query
    }

    /** The page class for a URL, or the reason it can't be opened. */
    fun resolve(url: String): Result<CreateVueComponent> {
        val path = splitUrl(url).first
        val className = routes[path] ?: return Result.failure(IllegalArgumentException("page `/$path` is not found"))
        return try {
            Result.success(CreateVueComponent(Class.forName("$packageName.$className")))
        } catch (e: ClassNotFoundException) {
            Result.failure(IllegalStateException("page `/$path` is not built yet ($className)"))
        }
    }

    /** Creates the page, runs onLoad before its first render, then onShow and onReady. */
    fun createPage(url: String, type: CreateVueComponent, parent: UniPage?): UniPage {
        val (path, query) = splitUrl(url)
        val page = UniPage(path, query, parent)
        if (parent == null) pages.add(page) else parent.dialogPages.add(page)
        page.instance = mountComponent(type, emptyMap(), emptyMap(), null, page) {
            callHook(it, "onLoad", OnLoadOptions(query))
        }
        val ins = page.instance!!
        callTreeHook(ins, "onShow")
        callTreeHook(ins, "onPageShow")
        queuePostJob { if (!ins.isUnmounted) callTreeHook(ins, "onReady") }
        return page
    }

    fun hide(page: UniPage?) {
        page?.instance?.let {
            callTreeHook(it, "onHide")
            callTreeHook(it, "onPageHide")
        }
    }

    fun show(page: UniPage?) {
        page?.instance?.let {
            callTreeHook(it, "onShow")
            callTreeHook(it, "onPageShow")
        }
    }

    /** A page with no content that holds dialog pages opened before any page (no entry page). */
    fun blankPage(): UniPage = UniPage("", emptyMap()).also { pages.add(it) }

    /** Unloads a page with its dialog pages and takes it off the stack. */
    fun close(page: UniPage) {
        page.dialogPages.toList().forEach { close(it) }
        page.instance?.let {
            callTreeHook(it, "onUnload")
            unmountComponent(it)
        }
        if (page.parentPage != null) page.parentPage.dialogPages.remove(page) else pages.remove(page)
    }

    /** Starts the app: creates the app component, runs onLaunch and onShow, opens the entry page. */
    fun launch(appType: CreateVueComponent, uniApp: UniAppImpl, config: AppConfig, routeTable: List<PageRoute>, options: OnLaunchOptions) {
        this.uniApp = uniApp
        packageName = appType.componentClass.`package`.name
        routes.clear()
        routeTable.forEach { routes[it.path.trim('/')] = it.className }
        // A launch is a new process for the app: the old pages, app, listeners and jobs go.
        pages.toList().reversed().forEach { close(it) }
        app?.let { unmountComponent(it) }
        io.dcloud.uniapp.extapi.clearEventListeners()
        io.dcloud.uniapp.vue.flushJobs()
        val ins = ComponentInternalInstance(appType, null, null)
        app = ins
        io.dcloud.uniapp.vue.runInScope(ins) { appVm = appType.create(ins) }
        callHook(ins, "onLaunch", options)
        callHook(ins, "onShow")
        val query = options.query?.toMap()?.entries?.joinToString("&") { "${it.key}=${it.value}" } ?: ""
        val entry = routeTable.first().path + (if (query.isEmpty()) "" else "?$query")
        resolve(entry).fold({ createPage(entry, it, null) }, { UniHost.report("page: " + it.message) })
    }
}
