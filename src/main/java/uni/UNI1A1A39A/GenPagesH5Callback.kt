/*
 * Result page shown after an identity check: it reads the target, the result code and a token from
 * its launch options, and treats the result code "10000" as success. On success it sends the token
 * and code through submitAuditionVisualValidateCallback, and only then reports success back. A
 * 3-second countdown and the two on-screen buttons all go through returnToCaller. While a sync is
 * still running, returnToCaller only sets returnRequested, and the sync's success callback
 * finishes the return later. All closures share the pageActive and returned flags, and onUnload
 * clears pageActive so that late callbacks and timer ticks do nothing.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose whole behaviour is built in the companion setup; the constructor only hands
 * the instance and renderer to Page.
 */
open class GenPagesH5Callback : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesH5Callback) -> Any? = fun(__props): Any? {
             val instance = getCurrentInstance()!!; val __ins = instance; val _ctx = __ins.proxy as GenPagesH5Callback; val __renderer = __ins.renderCache
             val target = ref("app")
             val flow = ref("")
             val resultCode = ref("")
             val bytedToken = ref("")
             val syncing = ref(false)
             val syncFailed = ref(false)
             val synchronized = ref(false)
             // Plain vars rather than refs, since nothing in the render reads them; returned stays
             // true once finishReturnToCaller has run, and returnRequested records a return that
             // was asked for while a sync was pending.
             var pageActive = true
             var returned = false
             var returnRequested = false
             // Starts at 3 and is reset to 3 by startCountdown; it reaches 0 three ticks later.
             val countdown = ref<Number>(3)
             val safeTop = ref<Number>(0)
             val safeBottom = ref<Number>(0)
             var countdownTimer: Number? = null
             // Only the exact string "10000" counts as success, so a missing resultCode (read as
             // "") is a failure.
             val isSuccess = computed(fun(): Boolean {
                 return resultCode.value == "10000"
             })
             // The order of checks matters: a non-success code wins over any sync state, and a
             // failed sync wins over a completed one.
             val statusTitle = computed(fun(): String {
                 if (!isSuccess.value) {
                     return "认证未完成"
                 }
                 if (syncFailed.value) {
                     return "认证结果同步失败"
                 }
                 if (synchronized.value) {
                     return "认证成功"
                 }
                 return "正在同步认证结果"
             })
             val targetName = computed(fun(): String {
                 if (target.value == "h5") {
                     return "原页面"
                 }
                 if (target.value == "mp") {
                     return "小程序"
                 }
                 return "App"
             })
             // For a finished state this joins the title and target, for example "认证成功" and "App"
             // give "认证成功，即将返回App。".
             val statusDescription = computed(fun(): String {
                 if (syncFailed.value) {
                     return "请重试同步；缺少认证凭证时请返回重新认证。"
                 }
                 if (isSuccess.value && !synchronized.value) {
                     return "请稍候，完成同步后将自动返回。"
                 }
                 return "" + statusTitle.value + "，即将返回" + targetName.value + "。"
             })
             // A missing key gives "", and any other value is turned into text by string
             // concatenation.
             val optionValue = fun(options: OnLoadOptions, key: String): String {
                 val value = options.get(key)
                 if (value == null) {
                     return ""
                 }
                 return "" + value
             }
             // Any value outside the three known targets, including "", falls back to "app"; for
             // example "web" gives "app".
             val detectTarget = fun(value: String): String {
                 when (value) {
                     "app", "h5", "mp" -> {
                         return value
                     }
                     else -> {
                         return "app"
                     }
                 }
             }
             // Does nothing when no timer is set; nulling the handle lets later calls and
             // startCountdown know the interval is gone.
             val clearCountdown = fun() {
                 if (countdownTimer == null) {
                     return
                 }
                 clearInterval(countdownTimer!!)
                 countdownTimer = null
             }
             // success needs both a "10000" code and a completed sync, so a success code whose
             // sync failed is reported as false.
             val callbackPayload = fun(): UTSJSONObject {
                 return _uO("type" to "ACTID_WEBVIEW_BACK", "resultCode" to resultCode.value, "success" to (isSuccess.value && synchronized.value))
             }
             // returned is set before the side effects, so storage, the event and navigation
             // happen at most once even if the countdown and a button both fire.
             val finishReturnToCaller = fun() {
                 if (!pageActive || returned) {
                     return
                 }
                 clearCountdown()
                 val obj = callbackPayload()
                 returned = true
                 // The same payload object is written to storage and emitted as an event.
                 uni_setStorageSync("actidWebviewResult", obj)
                 `$emit`("ACTID_WEBVIEW_RESULT", obj);
                 // If going back fails, the app relaunches at a fixed page instead.
                 uni_navigateBack(NavigateBackOptions(fail = fun(_: NavigateBackFail){
                     uni_reLaunch(ReLaunchOptions(url = "/pages/actor/audition-style-templates"))
                 }))
             }
             // Only a live page with a success code that is not yet synced proceeds. A missing
             // token marks failure and stops the countdown without sending a request, and the
             // syncing flag keeps a second request from starting while one is in flight.
             val syncSuccessResult = fun() {
                 if (!pageActive || !isSuccess.value || synchronized.value) {
                     return
                 }
                 if (bytedToken.value.length == 0) {
                     syncFailed.value = true
                     clearCountdown()
                     return
                 }
                 if (syncing.value) {
                     return
                 }
                 syncing.value = true
                 syncFailed.value = false
                 // On success the page is marked synchronized; it navigates only if a return was
                 // requested meanwhile, otherwise the running countdown triggers it.
                 submitAuditionVisualValidateCallback(bytedToken.value, resultCode.value, fun() {
                     if (!pageActive) {
                         return
                     }
                     syncing.value = false
                     synchronized.value = true
                     if (returnRequested) {
                         finishReturnToCaller()
                     }
                 }, fun(message: String) {
                     if (!pageActive) {
                         return
                     }
                     // On failure the pending return is dropped and the countdown stopped, so the
                     // page stays on the failure message until the user taps the button, which
                     // calls returnToCaller again and retries.
                     syncing.value = false
                     syncFailed.value = true
                     returnRequested = false
                     clearCountdown()
                     uni_showToast(ShowToastOptions(title = message, icon = "none"))
                 })
             }
             // Three cases: success without a token, success with a sync still pending, and
             // everything else. The first and last both end in finishReturnToCaller.
             val returnToCaller = fun() {
                 if (!pageActive || returned) {
                     return
                 }
                 clearCountdown()
                 // This branch does not return early: it flags the failure and shows a toast, then
                 // still falls through to finishReturnToCaller, which sends success as false.
                 if (isSuccess.value && bytedToken.value.length == 0) {
                     syncFailed.value = true
                     uni_showToast(ShowToastOptions(title = "缺少认证凭证，请返回重新认证", icon = "none"))
                 } else if (isSuccess.value && !synchronized.value) {
                     // Return once the pending sync has completed
                     returnRequested = true
                     // If a request is already in flight, this call returns at once and the
                     // in-flight callback completes the return, because returnRequested is now
                     // true.
                     syncSuccessResult()
                     return
                 }
                 finishReturnToCaller()
             }
             // Each 1000 ms tick lowers the count by one, 3 to 2 to 1 to 0. At 0 it calls
             // returnToCaller, which clears this interval, so it fires only once.
             val startCountdown = fun() {
                 clearCountdown()
                 countdown.value = 3
                 countdownTimer = setInterval(fun(){
                     countdown.value = countdown.value - 1
                     if (countdown.value <= 0) {
                         returnToCaller()
                     }
                 }, 1000)
             }
             // Options are read before the countdown and the sync start, and both then run side by
             // side; the token is tried under three keys in order, and the first non-empty one
             // wins.
             onLoad(fun(options: OnLoadOptions){
                 target.value = detectTarget(optionValue(options, "target"))
                 flow.value = optionValue(options, "flow")
                 resultCode.value = optionValue(options, "resultCode")
                 // The token may arrive under several spellings
                 bytedToken.value = optionValue(options, "bytedToken")
                 if (bytedToken.value.length == 0) {
                     bytedToken.value = optionValue(options, "byted_token")
                 }
                 if (bytedToken.value.length == 0) {
                     bytedToken.value = optionValue(options, "BytedToken")
                 }
                 // The safe-area insets become the page's top and bottom padding.
                 val windowInfo = uni_getWindowInfo() as GetWindowInfoResult
                 safeTop.value = windowInfo.safeAreaInsets.top
                 safeBottom.value = windowInfo.safeAreaInsets.bottom
                 // The countdown starts first; if the sync ends before it runs out, the tick at 0
                 // finds synchronized true and returns straight away.
                 startCountdown()
                 syncSuccessResult()
             })
             // After unload every closure that checks pageActive returns at once, so a late sync
             // callback changes no state and does not navigate.
             onUnload(fun(){
                 pageActive = false
                 clearCountdown()
             })
             // Render function, re-run when the refs it reads through unref change.
             return fun(): Any? {
                 // The status icon and title colour follow synchronized, not isSuccess, so a
                 // success code still shows "!" until the sync completes.
                 return _cE("view", _uM("class" to "page", "style" to _nS(_uM("paddingTop" to (unref(safeTop) + "px"), "paddingBottom" to (unref(safeBottom) + "px")))), _uA(
                     _cE("view", _uM("class" to "back-button", "onClick" to returnToCaller), _uA(
                         _cE("image", _uM("class" to "back-icon", "src" to "/static/icons/back@3x.png", "mode" to "aspectFit"))
                     )),
                     _cE("view", _uM("class" to "content"), _uA(
                         _cE("view", _uM("class" to "card"), _uA(
                             _cE("image", _uM("class" to "brand-logo", "src" to "/static/login/logo@3x.png", "mode" to "aspectFit")),
                             _cE("view", _uM("class" to _nC(_uA("status-icon", _uM("status-icon-success" to unref(synchronized), "status-icon-failed" to !unref(synchronized))))), _uA(
                                 _cE("text", _uM("class" to "status-icon-text"), _tD(if (unref(synchronized)) { "✓" } else { "!" }), 1)
                             ), 2),
                             _cE("text", _uM("class" to _nC(_uA("status-title", _uM("status-title-success" to unref(synchronized))))), _tD(unref(statusTitle)), 3),
                             _cE("text", _uM("class" to "status-description"), _tD(unref(statusDescription)), 1),
                             _cE("view", _uM("class" to "divider")),
                             if (isTrue(unref(syncFailed))) {
                                 // The failure text takes precedence over both the syncing and
                                 // countdown texts.
                                 _cE("text", _uM("key" to 0, "class" to "countdown-text"), "认证结果同步失败，请点击下方按钮重试")
                             } else {
                                 // The syncing text appears only once the countdown has hit 0
                                 // while a request is still running; otherwise the seconds left
                                 // are shown.
                                 if (isTrue(unref(syncing) && unref(countdown) <= 0)) {
                                     _cE("text", _uM("key" to 1, "class" to "countdown-text"), "正在同步认证结果...")
                                 } else {
                                     _cE("text", _uM("key" to 2, "class" to "countdown-text"), _tD(unref(countdown)) + " 秒后自动返回" + _tD(unref(targetName)), 1)
                                 }
                             },
                             _cE("text", _uM("class" to "hint-text"), "如未自动返回，可点击下方按钮。"),
                             _cE("view", _uM("class" to "return-button", "onClick" to returnToCaller), _uA(
                                 _cE("text", _uM("class" to "return-button-text"), _tD(if (unref(syncFailed)) { "重试并返回原页面" } else { "返回" + unref(targetName) }), 1)
                             ))
                         ))
                     ))
                 ), 4)
             }
        }
        
        /**
         * Built once on first access from styles0 through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        /**
         * Component options: this page declares no props, emits, injections or child components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The getter builds a new map on every read; styles caches the normalized result through
         * lazy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "backgroundColor" to "#000000")), "back-button" to _pS(_uM("position" to "absolute", "zIndex" to 1, "top" to 10, "left" to 16, "width" to 36, "height" to 36, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "backgroundColor" to "rgba(255,255,255,0.08)")), "back-icon" to _pS(_uM("width" to 18, "height" to 18)), "content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingLeft" to 24, "paddingRight" to 24, "alignItems" to "center", "justifyContent" to "center")), "card" to _pS(_uM("width" to "100%", "paddingTop" to 32, "paddingRight" to 24, "paddingBottom" to 28, "paddingLeft" to 24, "alignItems" to "center", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.08)", "borderRightColor" to "rgba(255,255,255,0.08)", "borderBottomColor" to "rgba(255,255,255,0.08)", "borderLeftColor" to "rgba(255,255,255,0.08)", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#151515")), "brand-logo" to _pS(_uM("width" to 136, "height" to 58)), "status-icon" to _pS(_uM("width" to 58, "height" to 58, "marginTop" to 30, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 29, "borderTopRightRadius" to 29, "borderBottomRightRadius" to 29, "borderBottomLeftRadius" to 29, "backgroundColor" to "rgba(237,113,113,0.16)")), "status-icon-success" to _pS(_uM("backgroundColor" to "rgba(82,207,138,0.16)")), "status-icon-text" to _uM("" to _uM("color" to "#ed7171", "fontSize" to 29, "fontWeight" to 600), ".status-icon-success " to _uM("color" to "#52cf8a")), "status-title" to _pS(_uM("marginTop" to 16, "color" to "#ed7171", "fontSize" to 22, "fontWeight" to 600)), "status-title-success" to _pS(_uM("color" to "#ffffff")), "status-description" to _pS(_uM("marginTop" to 8, "color" to "#8a8a8a", "fontSize" to 14, "lineHeight" to "20px", "textAlign" to "center")), "divider" to _pS(_uM("width" to "100%", "height" to 1, "marginTop" to 28, "backgroundColor" to "rgba(255,255,255,0.08)")), "countdown-text" to _pS(_uM("marginTop" to 22, "color" to "#ffffff", "fontSize" to 14)), "hint-text" to _pS(_uM("marginTop" to 8, "color" to "#6f6f6f", "fontSize" to 12, "textAlign" to "center")), "return-button" to _pS(_uM("width" to "100%", "height" to 46, "marginTop" to 28, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 23, "borderTopRightRadius" to 23, "borderBottomRightRadius" to 23, "borderBottomLeftRadius" to 23, "backgroundColor" to "#ff7701")), "return-button-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)))
            }
    }
}
