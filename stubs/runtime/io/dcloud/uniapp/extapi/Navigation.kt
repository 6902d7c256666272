// Stand-in for the uni-app x runtime: navigation between pages and dialog pages, the back key and
// exit, on the page stack of the framework stand-in.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniHost
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.callTreeHook

/** Opens url with open(), or reports why it can't; the answer goes to fail. */
private fun go(api: String, url: String, fail: ((String) -> Unit)?, open: (io.dcloud.uniapp.vue.CreateVueComponent) -> Unit): Boolean {
    val type = UniRouter.resolve(url)
    if (type.isFailure) {
        val msg = "$api:fail " + type.exceptionOrNull()!!.message
        UniHost.report("page: " + msg)
        fail?.invoke(msg)
        return false
    }
    open(type.getOrThrow())
    return true
}

fun navigateTo(options: NavigateToOptions) {
    go("navigateTo", options.url, { options.fail?.invoke(NavigateToFail(errMsg = it)) }) {
        UniRouter.hide(UniRouter.pages.lastOrNull())
        UniRouter.createPage(options.url, it, null)
        options.success?.invoke(AsyncApiSuccessResult())
    }
}

fun redirectTo(options: RedirectToOptions) {
    go("redirectTo", options.url, { options.fail?.invoke(NavigateToFail(errMsg = it)) }) {
        UniRouter.pages.lastOrNull()?.let { p -> UniRouter.close(p) }
        UniRouter.createPage(options.url, it, null)
        options.success?.invoke(AsyncApiSuccessResult())
    }
}

fun reLaunch(options: ReLaunchOptions) {
    go("reLaunch", options.url, { options.fail?.invoke(NavigateToFail(errMsg = it)) }) {
        UniRouter.pages.toList().reversed().forEach { p -> UniRouter.close(p) }
        UniRouter.createPage(options.url, it, null)
        options.success?.invoke(AsyncApiSuccessResult())
    }
}

/** There is no native tab bar, so every switchTab fails as it does for a page outside one. */
fun switchTab(options: SwitchTabOptions) {
    UniHost.report("page: switchTab:fail `${options.url}` is not a tabBar page")
}

/** Closes delta pages (1 by default); fails when no page lies below. */
fun navigateBack(options: NavigateBackOptions? = null) {
    val delta = maxOf(1, options?.delta?.toInt() ?: 1)
    val page = UniRouter.pages.lastOrNull()
    if (page == null || UniRouter.pages.size <= 1) {
        options?.fail?.invoke(NavigateBackFail(errMsg = "navigateBack:fail cannot navigate back at first page."))
        return
    }
    if (page.instance?.let { callTreeHook(it, "onBackPress", OnBackPressOptions("navigateBack")) } == true) {
        return
    }
    repeat(minOf(delta, UniRouter.pages.size - 1)) { UniRouter.close(UniRouter.pages.last()) }
    UniRouter.show(UniRouter.pages.lastOrNull())
}

fun openDialogPage(options: OpenDialogPageOptions): Any? {
    var opened: Any? = null
    go("openDialogPage", options.url, { options.fail?.invoke(NavigateToFail(errMsg = it)) }) {
        val parent = UniRouter.pages.lastOrNull() ?: UniRouter.blankPage()
        opened = UniRouter.createPage(options.url, it, parent)
    }
    return opened
}

fun closeDialogPage(options: CloseDialogPageOptions? = null) {
    val page = options?.dialogPage ?: UniRouter.pages.lastOrNull()?.dialogPages?.lastOrNull() ?: return
    if (page.isDialog) {
        UniRouter.close(page)
    }
}

fun setNavigationBarTitle(options: SetNavigationBarTitleOptions) {
    UniRouter.pages.lastOrNull()?.navigationBarTitle = options.title
}

fun exit(options: Any?) {
    UniHost.exited = true
    UniHost.report("app: exit")
}

/**
 * The system back key: the top dialog page may consume it or is closed; then the page may consume
 * it or is closed; on the last page the app's onLastPageBackPress runs.
 */
fun pressBack() {
    val page = UniRouter.pages.lastOrNull() ?: return
    val top = UniRouter.top!!
    if (top.instance?.let { callTreeHook(it, "onBackPress", OnBackPressOptions("backbutton")) } == true) {
        return
    }
    if (top !== page) {
        UniRouter.close(top)
        return
    }
    if (UniRouter.pages.size > 1) {
        UniRouter.close(page)
        UniRouter.show(UniRouter.pages.lastOrNull())
        return
    }
    UniRouter.app?.let { io.dcloud.uniapp.vue.callHook(it, "onLastPageBackPress") }
}
