package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.extapi.AsyncApiSuccessResult

// The main shell (pages/market/index) hosts the tabs "market", "home", "material" and "account".
const val MAIN_SHELL_PATH = "/pages/market/index"
const val LOGIN_PAGE_PATH = "/pages/login/index"

// The tab the shell opens on next, written by openMainTab and read once by consumeMainTabTarget.
private var pendingMainTab: String? = null

/** Opens the main shell on tab, closing every page above it; fail runs when the shell can't open. */
fun openMainTab(tab: String, fail: (() -> Unit)? = null) {
    pendingMainTab = tab
    reLaunch(ReLaunchOptions(url = MAIN_SHELL_PATH, fail = fun(_: NavigateToFail) {
        pendingMainTab = null
        fail?.invoke()
    }))
}

fun consumeMainTabTarget(): String? {
    val tab = pendingMainTab
    pendingMainTab = null
    return tab
}

// The panel the material tab shows next ("ai"), written by openMaterialAiTab and read once by the tab.
private var pendingMaterialPanel: String? = null

/** The material tab, opened on its AI section. */
fun openMaterialAiTab() {
    pendingMaterialPanel = "ai"
    openMainTab("material")
}

fun consumeMaterialPanelTarget(): String? {
    val panel = pendingMaterialPanel
    pendingMaterialPanel = null
    return panel
}

/**
 * Sends a guest to the login page with a hint; replace leaves the current page. onDone runs once the
 * login page is open, or when it could not be opened.
 */
fun openLoginWithHint(message: String, replace: Boolean, onDone: () -> Unit) {
    val url = LOGIN_PAGE_PATH + "?hint=" + io.dcloud.uts.encodeURIComponent(message)
    if (replace) {
        redirectTo(RedirectToOptions(url = url, success = fun(_: AsyncApiSuccessResult) { onDone() }, fail = fun(_: NavigateToFail) { onDone() }))
    } else {
        navigateTo(NavigateToOptions(url = url, success = fun(_: AsyncApiSuccessResult) { onDone() }, fail = fun(_: NavigateToFail) { onDone() }))
    }
}

/** Leaves a protected account's shell for the guest market tab. */
fun returnToGuestPage() {
    openMainTab("market")
}
