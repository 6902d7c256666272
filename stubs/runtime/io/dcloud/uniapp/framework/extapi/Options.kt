// Stand-in for the uni-app x runtime: option and result classes of the framework APIs (navigation, dialog pages, launch, node info).
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uts.UTSJSONObject

/** Failure of a url-based navigation (navigateTo, redirectTo, reLaunch, switchTab, openDialogPage). */
open class NavigateToFail(var errMsg: String, var errCode: Number = 4)
open class NavigateBackFail(var errMsg: String, var errCode: Number = 4)

open class NavigateToOptions(
    var url: String,
    var success: ((AsyncApiSuccessResult) -> Unit)? = null,
    var fail: ((NavigateToFail) -> Unit)? = null,
)
open class NavigateBackOptions(
    var delta: Number? = null,
    var success: ((AsyncApiSuccessResult) -> Unit)? = null,
    var fail: ((NavigateBackFail) -> Unit)? = null,
)
open class RedirectToOptions(
    var url: String,
    var success: ((AsyncApiSuccessResult) -> Unit)? = null,
    var fail: ((NavigateToFail) -> Unit)? = null,
)
open class ReLaunchOptions(
    var url: String,
    var success: ((AsyncApiSuccessResult) -> Unit)? = null,
    var fail: ((NavigateToFail) -> Unit)? = null,
)
open class SwitchTabOptions(
    var url: String,
    var success: ((AsyncApiSuccessResult) -> Unit)? = null,
    var fail: ((NavigateToFail) -> Unit)? = null,
)
open class SetNavigationBarTitleOptions(
    var title: String,
    var success: ((AsyncApiSuccessResult) -> Unit)? = null,
)
open class OpenDialogPageOptions(
    var url: String,
    var success: ((AsyncApiSuccessResult) -> Unit)? = null,
    var fail: ((NavigateToFail) -> Unit)? = null,
)
open class CloseDialogPageOptions(
    var dialogPage: UniPage? = null,
    var success: ((AsyncApiSuccessResult) -> Unit)? = null,
    var fail: ((NavigateBackFail) -> Unit)? = null,
)

/** What App.onLaunch receives: the entry page path and its query. */
open class OnLaunchOptions(var path: String = "", var query: UTSJSONObject? = null)

/** A node's box as a selector query reports it; null members are unknown. */
open class NodeInfo(
    var width: Number? = null,
    var height: Number? = null,
    var id: String? = null,
    var left: Number? = null,
    var top: Number? = null,
    var right: Number? = null,
    var bottom: Number? = null,
)
