/*
 * Builds the phone login page: a hero background, a tab switch between SMS-code and password
 * login, a phone field, one shared credential field, an agreement checkbox, and two modal panels
 * (agreement confirmation and API environment picker). State lives in refs created once in setup,
 * and the returned render function reads them to redraw. Sending a code stores a temporary token
 * and starts a 60-second countdown. Logging in needs the agreement checked, an 11-character phone
 * and either a password or a code plus that token. On success the session is persisted and the
 * home tab opens.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * Page component whose companion object holds the static options the framework reads: an empty
 * props/emits/inject set, the style table and the setup function that yields the render closure.
 */
open class GenPagesLoginIndex : Page {
    /**
     * Passes the instance and renderer straight to Page; all per-instance state is created in
     * setup, not here.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * The page declares no injections, emits, props or child components, so these stay empty
         * maps and arrays.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The style table is normalised once, on first access, from the map that styles0 builds.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The getter rebuilds the whole map on every read, so only the lazy styles value above
         * avoids repeated allocation.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are the class names used in the template. "agreement-link" has a base rule
                // and a second rule scoped under ".agreement-panel-content ", so links inside the
                // modal get 14 size and 20px line height while links in the checkbox row stay at
                // 13. "top-row" sets top 0, but the render function overrides it inline.
                // "button-disabled" only lowers opacity to 0.42 and does not block taps.
                return _uM(
                    "login-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "overflow" to "hidden", "backgroundColor" to "#050505")),
                    "hero-background" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "height" to 650, "overflow" to "hidden", "backgroundColor" to "#150b04", "zIndex" to 1)),
                    "hero-base-image" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to 650)),
                    "hero-gradient" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "height" to 377, "backgroundImage" to "linear-gradient(to bottom, rgba(217, 217, 217, 0), #050505)")),
                    "hero-gradient-solid" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 377, "bottom" to 0, "backgroundColor" to "#050505")),
                    "top-row" to _pS(_uM("position" to "absolute", "left" to 16, "right" to 16, "top" to 0, "zIndex" to 20, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                    "back-button" to _pS(_uM("height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.08)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.08)", "borderRightColor" to "rgba(255,255,255,0.08)", "borderBottomColor" to "rgba(255,255,255,0.08)", "borderLeftColor" to "rgba(255,255,255,0.08)", "width" to 32)),
                    "env-button" to _pS(_uM("height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(249,141,60,0.12)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(249,141,60,0.3)", "borderRightColor" to "rgba(249,141,60,0.3)", "borderBottomColor" to "rgba(249,141,60,0.3)", "borderLeftColor" to "rgba(249,141,60,0.3)", "minWidth" to 72, "marginLeft" to "auto", "paddingLeft" to 11, "paddingRight" to 11)),
                    "back-icon" to _pS(_uM("width" to 24, "height" to 24)),
                    "env-button-text" to _pS(_uM("color" to "#FF7701", "fontSize" to 11, "fontWeight" to 700)),
                    "login-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "zIndex" to 3)),
                    "login-content" to _pS(_uM("position" to "relative", "minHeight" to 706, "paddingTop" to 142, "paddingRight" to 24, "paddingBottom" to 20, "paddingLeft" to 24, "flexDirection" to "column")),
                    "login-back-button" to _pS(_uM("position" to "absolute", "left" to 8, "top" to 50, "zIndex" to 30, "width" to 40, "height" to 40, "alignItems" to "center", "justifyContent" to "center")),
                    "brand-block" to _pS(_uM("alignItems" to "center")),
                    "brand-logo" to _pS(_uM("width" to 105, "height" to 62)),
                    "form-block" to _pS(_uM("marginTop" to 110)),
                    "login-tabs" to _pS(_uM("height" to 34, "marginBottom" to 27, "flexDirection" to "row", "alignItems" to "flex-start")),
                    "login-tab" to _pS(_uM("width" to 70, "height" to 34, "marginRight" to 18, "alignItems" to "flex-start")),
                    "login-tab-active" to _pS(_uM("position" to "relative")),
                    "tab-indicator" to _pS(_uM("width" to 24, "height" to 2, "marginTop" to 4, "marginLeft" to 20, "backgroundColor" to "#FF7701")),
                    "login-tab-text" to _pS(_uM("color" to "rgba(255,255,255,0.5)", "fontSize" to 16, "fontWeight" to 600)),
                    "login-tab-text-active" to _pS(_uM("color" to "#ffffff", "fontWeight" to 600)),
                    "input-shell" to _pS(_uM("height" to 55, "marginBottom" to 0, "borderTopLeftRadius" to 69, "borderTopRightRadius" to 69, "borderBottomRightRadius" to 69, "borderBottomLeftRadius" to 69, "backgroundColor" to "#151515")),
                    "phone-shell" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "country-code" to _pS(_uM("marginLeft" to 24, "color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)),
                    "country-divider" to _pS(_uM("display" to "none")),
                    "code-shell" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "form-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 55, "paddingLeft" to 15, "paddingRight" to 12, "color" to "#ffffff", "fontSize" to 16)),
                    "code-input" to _pS(_uM("paddingRight" to 8, "paddingLeft" to 24)),
                    "code-button" to _pS(_uM("height" to 55, "paddingLeft" to 12, "paddingRight" to 16, "alignItems" to "center", "justifyContent" to "center")),
                    "code-button-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 400)),
                    "login-button" to _pS(_uM("height" to 48, "marginTop" to 24, "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#FF7701")),
                    "login-button-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)),
                    "button-disabled" to _pS(_uM("opacity" to 0.42)),
                    "agreement-row" to _pS(_uM("marginTop" to 16, "paddingTop" to 0, "flexDirection" to "row", "flexWrap" to "nowrap", "alignItems" to "center", "justifyContent" to "center")),
                    "field-label" to _pS(_uM("height" to 16, "marginBottom" to 9, "color" to "rgba(255,255,255,0.8)", "fontSize" to 12)),
                    "credential-label" to _pS(_uM("marginTop" to 24)),
                    "checkbox" to _pS(_uM("width" to 13, "height" to 13, "marginRight" to 5, "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.2)", "borderRightColor" to "rgba(255,255,255,0.2)", "borderBottomColor" to "rgba(255,255,255,0.2)", "borderLeftColor" to "rgba(255,255,255,0.2)", "backgroundColor" to "rgba(255,255,255,0.15)", "alignItems" to "center", "justifyContent" to "center")),
                    "checkbox-checked" to _pS(_uM("borderTopColor" to "#FF7701", "borderRightColor" to "#FF7701", "borderBottomColor" to "#FF7701", "borderLeftColor" to "#FF7701", "backgroundColor" to "#FF7701")),
                    "checkbox-mark" to _pS(_uM("color" to "#ffffff", "fontSize" to 10, "fontWeight" to 800)),
                    "agreement-text" to _pS(_uM("fontSize" to 13, "color" to "rgba(255,255,255,0.3)")),
                    "agreement-link" to _uM("" to _uM<String, Any>("fontSize" to 13, "color" to "#FF7701"), ".agreement-panel-content " to _uM<String, Any>("color" to "#FF7701", "fontSize" to 14, "lineHeight" to "20px")),
                    "modal-mask" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "zIndex" to 20, "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 24, "paddingRight" to 24, "paddingBottom" to 24, "paddingLeft" to 24, "backgroundColor" to "rgba(0,0,0,0.74)")),
                    "agreement-panel" to _pS(_uM("width" to 303, "height" to 163, "marginBottom" to 20, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#151515", "alignItems" to "center")),
                    "agreement-panel-title" to _pS(_uM("marginTop" to 20, "color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)),
                    "agreement-panel-content" to _pS(_uM("width" to 230, "height" to 40, "marginTop" to 7, "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "center", "alignItems" to "center")),
                    "agreement-panel-text" to _pS(_uM("color" to "#8a8a8a", "fontSize" to 14, "lineHeight" to "20px")),
                    "agreement-panel-actions" to _pS(_uM("width" to 270, "marginTop" to 14, "flexDirection" to "row")),
                    "agreement-panel-button" to _pS(_uM("width" to 130, "height" to 44, "borderTopLeftRadius" to 23, "borderTopRightRadius" to 23, "borderBottomRightRadius" to 23, "borderBottomLeftRadius" to 23, "alignItems" to "center", "justifyContent" to "center")),
                    "agreement-panel-cancel" to _pS(_uM("marginRight" to 10, "backgroundColor" to "#2c2c2c")),
                    "agreement-panel-confirm" to _pS(_uM("backgroundColor" to "#FF7701")),
                    "agreement-panel-cancel-text" to _pS(_uM("color" to "#959595", "fontSize" to 16)),
                    "agreement-panel-confirm-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16)),
                    "environment-panel" to _pS(_uM("width" to "100%", "maxWidth" to 420, "paddingTop" to 22, "paddingRight" to 22, "paddingBottom" to 22, "paddingLeft" to 22, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#1b1815")),
                    "panel-title" to _pS(_uM("marginBottom" to 14, "color" to "#ffffff", "fontSize" to 18, "fontWeight" to 800)),
                    "environment-item" to _pS(_uM("minHeight" to 66, "marginTop" to 8, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.08)", "borderRightColor" to "rgba(255,255,255,0.08)", "borderBottomColor" to "rgba(255,255,255,0.08)", "borderLeftColor" to "rgba(255,255,255,0.08)", "flexDirection" to "row", "alignItems" to "center")),
                    "environment-active" to _pS(_uM("borderTopColor" to "rgba(249,141,60,0.65)", "borderRightColor" to "rgba(249,141,60,0.65)", "borderBottomColor" to "rgba(249,141,60,0.65)", "borderLeftColor" to "rgba(249,141,60,0.65)", "backgroundColor" to "rgba(249,141,60,0.08)")),
                    "environment-copy" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "environment-name" to _pS(_uM("color" to "rgba(255,255,255,0.88)", "fontSize" to 14, "fontWeight" to 600)),
                    "environment-url" to _pS(_uM("marginTop" to 4, "color" to "rgba(255,255,255,0.42)", "fontSize" to 11)),
                    "environment-check" to _pS(_uM("marginLeft" to 12, "color" to "#FF7701", "fontSize" to 18))
                )
            }
        /**
         * Attributes passed by a parent fall through to the root view.
         */
        var inheritAttrs = true
        /**
         * Runs once per page instance: it creates the reactive state, the handlers that read and
         * change it, and the lifecycle hooks, then returns the render closure that captures all of
         * them.
         */
        var setup: (__props: GenPagesLoginIndex) -> Any? = fun(__props: GenPagesLoginIndex): Any? {
            // The double-bang throws if there is no current instance, so this body is only valid
            // while setup is running.
            val __ins = getCurrentInstance()!!
            val __renderer = __ins.proxy as GenPagesLoginIndex
            __ins.renderCache
            // canSubmit compares against the literal "password" and loginMode starts as the
            // literal "code", so changing either constant means updating those literals too.
            val LOGIN_MODE_CODE = "code"
            val LOGIN_MODE_PASSWORD = "password"
            // The phone field is prefilled with the value getLastLoginPhone returns, and
            // persistLogin receives the phone on success.
            val phone: Ref<String> = ref(getLastLoginPhone())
            val code: Ref<String> = ref("")
            val password: Ref<String> = ref("")
            // token returned when the SMS code is sent, required for code login
            val temporaryToken: Ref<String> = ref("")
            // Filled by onLoad from the "ref_code" page option and passed unchanged to both login
            // calls; empty when the option is absent.
            val refCode: Ref<String> = ref("")
            // Gates both sending a code and logging in; when it is false, either action opens the
            // agreement modal instead.
            val agreementChecked: Ref<Boolean> = ref(false)
            // True only while sendLoginCode is in flight. It blocks repeat sends and environment
            // switches.
            val sending: Ref<Boolean> = ref(false)
            // True from submitLogin until a success or failure callback runs. It blocks repeat
            // logins and environment switches.
            val loginBusy: Ref<Boolean> = ref(false)
            // Remaining seconds before another code may be requested; 0 means the code button is
            // active.
            val countdown: Ref<Number> = ref(0)
            // Safe-area top inset read in onReady; the top row is placed at this value plus 84 px.
            val safeTop: Ref<Number> = ref(0)
            // Controls whether the environment picker modal is rendered.
            val environmentVisible: Ref<Boolean> = ref(false)
            // Controls whether the agreement confirmation modal is rendered.
            val agreementVisible: Ref<Boolean> = ref(false)
            // Current API environment; the label, the active highlight in the picker, and whether
            // the env button shows all come from it.
            val apiEnvironment: Ref<ApiEnvironment> = ref(getApiEnvironment())
            val loginMode: Ref<String> = ref("code")
            // Interval id of the running countdown, kept in a box shared with the countdown
            // helpers rather than a ref because the template never reads it; null when no timer
            // runs.
            val countdownTimer = ObjectRef<Number?>()
            // Checks only lengths, not digits. Example in code mode: phone "13800000000" (11),
            // code "1234" (4) and a non-empty token give true; code "123" or an empty token gives
            // false. In password mode any non-empty password with an 11-character phone passes.
            val canSubmit = computed(fun(): Boolean {
                if (loginMode.value == "password") {
                    return phone.value.length == 11 && password.value.length > 0
                }
                return phone.value.length == 11 && code.value.length >= 4 && temporaryToken.value.length > 0
            })
            // The env button and picker entry point are hidden only when the current environment
            // key is "prod".
            val showEnvironment = computed(fun(): Boolean {
                return !(apiEnvironment.value.key == "prod")
            })
            // Both handlers are bound with the stop modifier in the template, so tapping a link
            // opens the protocol without toggling the checkbox or closing the modal.
            val openTerms = GenPagesLoginIndexCompanionSetupOpenTerms
            val openPrivacy = GenPagesLoginIndexCompanionSetupOpenPrivacy
            // A token belongs to the number it was sent to, so a different number needs a new code.
            watch(fun(): String {
                return phone.value
            }, fun(_: String) {
                temporaryToken.value = ""
            })
            // Stores the raw input text; the input's maxlength of 11 is the only length limit
            // applied here.
            val onPhoneInput = GenPagesLoginIndexCompanionSetupOnPhoneInput(phone)
            // The page has one credential input, so the current mode decides whether typing goes
            // to code or to password; each keeps its own value when the tab changes.
            val onCredentialInput = GenPagesLoginIndexCompanionSetupOnCredentialInput(loginMode, LOGIN_MODE_CODE, code, password)
            val toggleLoginMode = ToggleLoginModeAction(loginMode, LOGIN_MODE_CODE, LOGIN_MODE_PASSWORD)
            // Switches the tab only; code, password and temporaryToken are kept, so returning to
            // the SMS tab still has a token from an earlier send.
            val selectLoginMode = GenPagesLoginIndexCompanionSetupSelectLoginMode(loginMode)
            // Safe to call when no timer runs. Resetting countdown to 0 re-enables the code button
            // immediately.
            val stopCountdownFn = StopCountdownAction(countdownTimer, countdown)
            fun gen_stopCountdown_fn() = stopCountdownFn()
            val stopCountdown = ::gen_stopCountdown_fn
            // counts down from 60 seconds before another code can be requested
            @Suppress("UNCHECKED_CAST")
            val startCountdownFn = GenPagesLoginIndexCompanionSetupStartCountdown(stopCountdown, countdown, countdownTimer as ObjectRef<Number>)
            fun gen_startCountdown_fn() = startCountdownFn()
            val startCountdown = ::gen_startCountdown_fn
            // The guards run in order: wrong mode, a send in flight or a running countdown end
            // silently; a missing agreement opens the modal; a bad phone length shows a toast.
            // Only then is the request sent.
            val handleSendCodeFn = GenPagesLoginIndexCompanionSetupHandleSendCode(loginMode, LOGIN_MODE_CODE, sending, countdown, agreementChecked, agreementVisible, phone, temporaryToken, startCountdown)
            fun gen_handleSendCode_fn() = handleSendCodeFn()
            val handleSendCode = ::gen_handleSendCode_fn
            // Order matters: the chosen environment key is passed to setApiEnvironment before
            // persistLogin, and the countdown timer is cleared before openMainTab leaves the page.
            val loginSucceededFn = GenPagesLoginIndexCompanionSetupLoginSucceeded(apiEnvironment, phone, loginBusy, stopCountdown)
            fun gen_loginSucceeded_fn(result: LoginResult) = loginSucceededFn(result)
            val loginSucceeded = ::gen_loginSucceeded_fn
            // Only the busy flag is reset; phone, code, password and token are kept so the user
            // can retry directly.
            val loginFailedFn = GenPagesLoginIndexCompanionSetupLoginFailed(loginBusy)
            fun gen_loginFailed_fn(message: String) = loginFailedFn(message)
            val loginFailed = ::gen_loginFailed_fn
            // loginBusy is set before loadSystemProtocols, which disables the button, and is
            // cleared only by loginSucceeded or loginFailed. The terms and privacy ids are read
            // inside the callback and sent as agreements.
            val submitLoginFn = SubmitLoginAction(loginBusy, loginMode, LOGIN_MODE_PASSWORD, phone, password, refCode, loginSucceeded, loginFailed, temporaryToken, code)
            fun gen_submitLogin_fn() = submitLoginFn()
            val submitLogin = ::gen_submitLogin_fn
            // canSubmit is checked before the agreement, so an incomplete form is ignored without
            // opening the modal.
            val handleLogin = GenPagesLoginIndexCompanionSetupHandleLogin(loginBusy, canSubmit, agreementChecked, agreementVisible, submitLogin)
            // Hides the modal and leaves agreementChecked unchanged, so the blocked action stays
            // blocked.
            val closeAgreementConfirm = GenPagesLoginIndexCompanionSetupCloseAgreementConfirm(agreementVisible)
            // Marks the agreement as checked and resumes the action that opened the modal. In code
            // mode with no token, the modal can only have come from handleSendCode, because
            // handleLogin needs a token through canSubmit, so the code is sent. Otherwise the
            // login is submitted if the form is complete and no login is running.
            val confirmAgreementAndLogin = GenPagesLoginIndexCompanionSetupConfirmAgreementAndLogin(agreementChecked, agreementVisible, loginMode, LOGIN_MODE_CODE, temporaryToken, handleSendCode, canSubmit, loginBusy, submitLogin)
            // Ignored while a send or login is in flight, so a request never completes under an
            // environment other than the one it started in.
            val selectEnvironment = GenPagesLoginIndexCompanionSetupSelectEnvironment(loginBusy, sending, apiEnvironment, environmentVisible, code, password, temporaryToken, stopCountdown)
            // With more than one page on the stack, this goes back and falls back to the market
            // tab if navigateBack fails. With a single page it opens the market tab directly.
            val goBack = GenPagesLoginIndexCompanionSetupGoBack
            // The "ref_code" option is turned into a string and trimmed; if it is absent, refCode
            // is "", which is what both login calls then receive. A "hint" option (openLoginWithHint)
            // is shown as a toast.
            onLoad(fun(options: OnLoadOptions) {
                val refCodeOption = options["ref_code"]
                refCode.value = if (refCodeOption != null) {
                    ("" + refCodeOption).trim()
                } else {
                    ""
                }
                val hint = options["hint"]
                if (hint != null) {
                    uni_showToast(ShowToastOptions(title = decodeURIComponent("" + hint) ?: ("" + hint), icon = "none"))
                }
            }
            )
            // Read in onReady rather than in setup, so safeTop is 0 until then and the top row
            // first renders 84 px from the top.
            onReady(fun() {
                safeTop.value = uni_getWindowInfo().safeAreaInsets.top
            }
            )
            // Stops the interval so it does not keep ticking against a page that is gone.
            onUnload(fun() {
                stopCountdown()
            }
            )
            // Re-run by the framework whenever a ref it reads changes; unref reads a ref's current
            // value in the template.
            return fun(): Any? {
                // Children are ordered background, top row, back button, scrolling form, then the
                // two modals, so the modals come last; their mask style also sets zIndex 20.
                return _cE("view", _uM("class" to "login-page"), _uA(
                    _cE("view", _uM("class" to "hero-background"), _uA(
                        _cE("image", _uM("class" to "hero-base-image", "src" to unref(REMOTE_IMAGE_BASE_URL) + "/login/bg.jpg", "mode" to "aspectFill"), null, 8, _uA(
                            "src"
                        )),
                        _cE("view", _uM("class" to "hero-gradient")),
                        _cE("view", _uM("class" to "hero-gradient-solid"))
                    )),
                    _cE("view", _uM("class" to "top-row", "style" to _nS(_uM("top" to (unref(safeTop) + 84 + "px")))), _uA(
                        if (isTrue(unref(showEnvironment))) {
                            // Shown only outside "prod"; tapping it opens the environment picker,
                            // and the button shows the current environment's label.
                            _cE("view", _uM("key" to 0, "class" to "env-button", "onClick" to fun(){
                                environmentVisible.value = true
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "env-button-text"), _tD(unref(apiEnvironment).label), 1)
                            ), 8, _uA(
                                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 4),
                    _cE("view", _uM("class" to "login-back-button", "onClick" to goBack), _uA(
                        _cE("image", _uM("class" to "back-icon", "src" to "/static/login/Frame@3x.png", "mode" to "aspectFit"))
                    )),
                    _cE("scroll-view", _uM("class" to "login-scroll", "scroll-y" to true, "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "login-content"), _uA(
                            _cE("view", _uM("class" to "brand-block"), _uA(
                                _cE("image", _uM("class" to "brand-logo", "src" to "/static/login/logo@3x.png", "mode" to "aspectFit"))
                            )),
                            _cE("view", _uM("class" to "form-block"), _uA(
                                _cE("view", _uM("class" to "login-tabs"), _uA(
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "login-tab",
                                        _uM("login-tab-active" to (unref(loginMode) == LOGIN_MODE_CODE))
                                    )), "onClick" to fun(){
                                        // Tab taps go through selectLoginMode, which leaves the
                                        // entered credentials untouched.
                                        selectLoginMode(LOGIN_MODE_CODE)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "login-tab-text",
                                            _uM("login-tab-text-active" to (unref(loginMode) == LOGIN_MODE_CODE))
                                        ))), "短信登录", 2),
                                        if (unref(loginMode) == LOGIN_MODE_CODE) {
                                            // The orange underline is rendered only under the
                                            // active tab.
                                            _cE("view", _uM("key" to 0, "class" to "tab-indicator"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 10, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "login-tab",
                                        _uM("login-tab-active" to (unref(loginMode) == LOGIN_MODE_PASSWORD))
                                    )), "onClick" to fun(){
                                        // Choosing the password tab hides the code button and
                                        // turns the shared input into a password field of up to 64
                                        // characters.
                                        selectLoginMode(LOGIN_MODE_PASSWORD)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "login-tab-text",
                                            _uM("login-tab-text-active" to (unref(loginMode) == LOGIN_MODE_PASSWORD))
                                        ))), "密码登录", 2),
                                        if (unref(loginMode) == LOGIN_MODE_PASSWORD) {
                                            _cE("view", _uM("key" to 0, "class" to "tab-indicator"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                )),
                                _cE("text", _uM("class" to "field-label"), "手机号"),
                                _cE("view", _uM("class" to "input-shell phone-shell"), _uA(
                                    _cE("text", _uM("class" to "country-code"), "+86"),
                                    _cE("view", _uM("class" to "country-divider")),
                                    _cE("input", _uM("class" to "form-input", "type" to "number", "maxlength" to "11", "placeholder" to "请输入手机号", "placeholder-style" to "color:rgba(255,255,255,0.5)", "value" to unref(phone), "onInput" to onPhoneInput), null, 40, _uA(
                                        "value"
                                    ))
                                )),
                                _cE("text", _uM("class" to "field-label credential-label"), _tD(if (unref(loginMode) == LOGIN_MODE_CODE) {
                                    "验证码"
                                } else {
                                    "密码"
                                }), 1),
                                _cE("view", _uM("class" to "input-shell code-shell"), _uA(
                                    _cE("input", _uM("class" to "form-input code-input", "type" to if (unref(loginMode) == LOGIN_MODE_CODE) {
                                        "number"
                                    } else {
                                        "password"
                                    }, "maxlength" to if (unref(loginMode) == LOGIN_MODE_CODE) {
                                        // The code input is capped at 6 characters, while
                                        // canSubmit already accepts 4 or more.
                                        6
                                    } else {
                                        64
                                    }, "placeholder" to if (unref(loginMode) == LOGIN_MODE_CODE) {
                                        "请输入验证码"
                                    } else {
                                        "请输入密码"
                                    }, "placeholder-style" to "color:rgba(255,255,255,0.5)", "value" to if (unref(loginMode) == LOGIN_MODE_CODE) {
                                        // The shown value follows the mode, so switching tabs
                                        // swaps which stored credential appears in the same input.
                                        unref(code)
                                    } else {
                                        unref(password)
                                    }, "onInput" to onCredentialInput), null, 40, _uA(
                                        "type",
                                        "maxlength",
                                        "placeholder",
                                        "value"
                                    )),
                                    if (unref(loginMode) == LOGIN_MODE_CODE) {
                                        // Rendered only in code mode. It is faded while sending or
                                        // counting down but stays tappable; the guards in
                                        // handleSendCode ignore those taps.
                                        _cE("view", _uM("key" to 0, "class" to _nC(_uA(
                                            "code-button",
                                            _uM("button-disabled" to (unref(sending) || (unref(countdown) as Number) > 0))
                                        )), "onClick" to handleSendCode), _uA(
                                            _cE("text", _uM("class" to "code-button-text"), _tD(if ((unref(countdown) as Number) > 0) {
                                                // During the countdown the label shows the remaining
                                                // seconds, e.g. 45 becomes "45s"; at 0 it returns to
                                                // the request text.
                                                unref(countdown) + "s"
                                            } else {
                                                "获取验证码"
                                            }), 1)
                                        ), 2)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "login-button",
                                    _uM("button-disabled" to (!unref(canSubmit) || unref(loginBusy)))
                                )), "onClick" to handleLogin), _uA(
                                    _cE("text", _uM("class" to "login-button-text"), _tD(if (unref(loginBusy)) {
                                        "登录中..."
                                    } else {
                                        "登录"
                                    }), 1)
                                ), 2)
                            )),
                            _cE("view", _uM("class" to "agreement-row", "onClick" to fun(){
                                // Tapping anywhere in the row toggles the agreement; the two
                                // protocol links stop propagation so they do not toggle it.
                                agreementChecked.value = !unref(agreementChecked)
                            }
                            ), _uA(
                                _cE("view", _uM("class" to _nC(_uA(
                                    "checkbox",
                                    _uM("checkbox-checked" to unref(agreementChecked))
                                ))), _uA(
                                    if (isTrue(unref(agreementChecked))) {
                                        // The tick mark is rendered only while the agreement is
                                        // checked.
                                        _cE("text", _uM("key" to 0, "class" to "checkbox-mark"), "✓")
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 2),
                                _cE("text", _uM("class" to "agreement-text"), "已阅读并同意"),
                                _cE("text", _uM("class" to "agreement-link", "onClick" to withModifiers(openTerms, _uA(
                                    "stop"
                                ))), "《用户协议》"),
                                _cE("text", _uM("class" to "agreement-text"), "和"),
                                _cE("text", _uM("class" to "agreement-link", "onClick" to withModifiers(openPrivacy, _uA(
                                    "stop"
                                ))), "《隐私政策》")
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    )),
                    if (isTrue(unref(agreementVisible))) {
                        // Tapping the mask closes the modal; the panel's no-op stop handler keeps
                        // taps inside the panel from reaching the mask.
                        _cE("view", _uM("key" to 0, "class" to "modal-mask", "onClick" to closeAgreementConfirm), _uA(
                            _cE("view", _uM("class" to "agreement-panel", "onClick" to withModifiers(fun(){}, _uA(
                                "stop"
                            ))), _uA(
                                _cE("text", _uM("class" to "agreement-panel-title"), "用户协议及隐私政策"),
                                _cE("view", _uM("class" to "agreement-panel-content"), _uA(
                                    _cE("text", _uM("class" to "agreement-panel-text"), "我已阅读并同意"),
                                    _cE("text", _uM("class" to "agreement-link", "onClick" to withModifiers(openTerms, _uA(
                                        "stop"
                                    ))), "《用户协议》"),
                                    _cE("text", _uM("class" to "agreement-link", "onClick" to withModifiers(openPrivacy, _uA(
                                        "stop"
                                    ))), "《隐私政策》")
                                )),
                                _cE("view", _uM("class" to "agreement-panel-actions"), _uA(
                                    _cE("view", _uM("class" to "agreement-panel-button agreement-panel-cancel", "onClick" to closeAgreementConfirm), _uA(
                                        _cE("text", _uM("class" to "agreement-panel-cancel-text"), "不同意")
                                    )),
                                    _cE("view", _uM("class" to "agreement-panel-button agreement-panel-confirm", "onClick" to confirmAgreementAndLogin), _uA(
                                        _cE("text", _uM("class" to "agreement-panel-confirm-text"), "同意并继续")
                                    ))
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(environmentVisible))) {
                        // Same mask pattern as the agreement modal: outside taps close it, and
                        // taps on the panel are stopped.
                        _cE("view", _uM("key" to 1, "class" to "modal-mask", "onClick" to fun(){
                            environmentVisible.value = false
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "environment-panel", "onClick" to withModifiers(fun(){}, _uA(
                                "stop"
                            ))), _uA(
                                _cE("text", _uM("class" to "panel-title"), "切换环境"),
                                _cE(Fragment, null, RenderHelpers.renderList(unref(API_ENVIRONMENTS), fun(environment: ApiEnvironment, __key: Number, __index: Number, _cached: Any?): Any {
                                    // Each entry is keyed by environment.key; the entry whose key
                                    // matches the current environment is highlighted and ticked.
                                    return _cE("view", _uM("key" to environment.key, "class" to _nC(_uA(
                                        "environment-item",
                                        _uM("environment-active" to (environment.key == unref(apiEnvironment).key))
                                    )), "onClick" to fun(){
                                        // While a send or login is running, selectEnvironment
                                        // returns early, so the picker stays open and nothing
                                        // changes.
                                        selectEnvironment(environment)
                                    }
                                    ), _uA(
                                        _cE("view", _uM("class" to "environment-copy"), _uA(
                                            _cE("text", _uM("class" to "environment-name"), _tD(environment.label), 1),
                                            _cE("text", _uM("class" to "environment-url"), _tD(environment.url), 1)
                                        )),
                                        if (environment.key == unref(apiEnvironment).key) {
                                            _cE("text", _uM("key" to 0, "class" to "environment-check"), "✓")
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }), 128)
                            ), 8, _uA(
                                "onClick"
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        fun `setup$lambda$20$gen_openTerms_fn`() {
            openProtocol(PROTOCOL_TERMS)
        }
        fun `setup$lambda$20$gen_openPrivacy_fn`() {
            openProtocol(PROTOCOL_PRIVACY)
        }
        fun `setup$lambda$20$gen_onPhoneInput_fn`(phone: Ref<String>, event: UniInputEvent) {
            phone.value = event.detail.value
        }
        fun `setup$lambda$20$gen_onCredentialInput_fn`(loginMode: Ref<String>, LOGIN_MODE_CODE: String, code: Ref<String>, password: Ref<String>, event: UniInputEvent) {
            if (loginMode.value == LOGIN_MODE_CODE) {
                code.value = event.detail.value
            } else {
                password.value = event.detail.value
            }
        }
        fun `setup$lambda$20$gen_toggleLoginMode_fn`(loginMode: Ref<String>, LOGIN_MODE_CODE: String, LOGIN_MODE_PASSWORD: String) {
            loginMode.value = if (loginMode.value == LOGIN_MODE_CODE) {
                LOGIN_MODE_PASSWORD
            } else {
                LOGIN_MODE_CODE
            }
        }
        fun `setup$lambda$20$gen_selectLoginMode_fn`(loginMode: Ref<String>, value: String) {
            loginMode.value = value
        }
        fun `setup$lambda$20$gen_stopCountdown_fn`(countdownTimer: ObjectRef<Number?>, countdown: Ref<Number>) {
            if (countdownTimer.element != null) {
                // The non-null assertion holds because the surrounding check has just tested
                // the same var.
                clearInterval(countdownTimer.element!!)
                // Clearing the id lets the next stopCountdown call skip clearInterval.
                countdownTimer.element = null
            }
            // Runs even when no timer existed, so callers can use this to force the button
            // back to its idle state.
            countdown.value = 0
        }
        fun `setup$lambda$20$gen_startCountdown_fn`(stopCountdown: KFunction<Unit>, countdown: Ref<Number>, countdownTimer: ObjectRef<Number>) {
            @Suppress("UNCHECKED_CAST")
            val stopCountdownCall = stopCountdown as () -> Unit
            // Clears any previous interval first; otherwise two timers would both decrement
            // and the countdown would run twice as fast.
            stopCountdownCall()
            countdown.value = 60
            // Ticks every 1000 ms: 60 → 59 → … → 1 → 0, and on the tick that reaches 0 the
            // timer stops itself, so the button reactivates after about 60 seconds.
            countdownTimer.element = setInterval(fun() {
                countdown.value = (countdown.value as Number) - 1
                // Uses <= rather than == so a value already driven below zero still stops the
                // timer.
                if ((countdown.value as Number) <= 0) {
                    stopCountdownCall()
                }
            }, 1000)
        }
        fun `setup$lambda$20$gen_handleSendCode_fn`(loginMode: Ref<String>, LOGIN_MODE_CODE: String, sending: Ref<Boolean>, countdown: Ref<Number>, agreementChecked: Ref<Boolean>, agreementVisible: Ref<Boolean>, phone: Ref<String>, temporaryToken: Ref<String>, startCountdown: KFunction<Unit>) {
            @Suppress("UNCHECKED_CAST")
            val startCountdownCall = startCountdown as () -> Unit
            if (loginMode.value != LOGIN_MODE_CODE || sending.value || (countdown.value as Number) > 0) {
                return
            }
            // confirmAgreementAndLogin calls this handler again after the user agrees, so the
            // send resumes without a second tap.
            if (!agreementChecked.value) {
                temporaryToken.value = ""
                agreementVisible.value = true
                return
            }
            // Only the length is checked, matching the 11-character rule in canSubmit.
            if (phone.value.length != 11) {
                uni_showToast(ShowToastOptions(title = "请输入正确的手机号", icon = "none"))
                return
            }
            // Set before the request so further taps hit the sending guard while it is in
            // flight.
            sending.value = true
            // On success the token canSubmit requires is stored and the 60-second countdown
            // starts.
            sendLoginCode(phone.value, fun(result){
                temporaryToken.value = result.temporaryToken
                sending.value = false
                startCountdownCall()
            }
            , fun(message){
                sending.value = false
                uni_showToast(ShowToastOptions(title = message, icon = "none", duration = 2500))
            }
            )
        }
        fun `setup$lambda$20$gen_loginSucceeded_fn`(apiEnvironment: Ref<ApiEnvironment>, phone: Ref<String>, loginBusy: Ref<Boolean>, stopCountdown: KFunction<Unit>, result: LoginResult) {
            @Suppress("UNCHECKED_CAST")
            val stopCountdownCall = stopCountdown as () -> Unit
            setApiEnvironment(apiEnvironment.value.key)
            persistLogin(result, phone.value)
            loginBusy.value = false
            stopCountdownCall()
            openMainTab("home")
        }
        fun `setup$lambda$20$gen_loginFailed_fn`(loginBusy: Ref<Boolean>, message: String) {
            loginBusy.value = false
            uni_showToast(ShowToastOptions(title = message, icon = "none", duration = 2500))
        }
        fun `setup$lambda$20$gen_submitLogin_fn`(loginBusy: Ref<Boolean>, loginMode: Ref<String>, LOGIN_MODE_PASSWORD: String, phone: Ref<String>, password: Ref<String>, refCode: Ref<String>, loginSucceeded: KFunction<Unit>, loginFailed: KFunction<Unit>, temporaryToken: Ref<String>, code: Ref<String>) {
            @Suppress("UNCHECKED_CAST")
            val loginSucceededCall = loginSucceeded as (LoginResult) -> Unit
            @Suppress("UNCHECKED_CAST")
            val loginFailedCall = loginFailed as (String) -> Unit
            loginBusy.value = true
            loadSystemProtocols(fun() {
                val agreements = LoginProtocolIds(getProtocol(PROTOCOL_TERMS).id, getProtocol(PROTOCOL_PRIVACY).id)
                // Password login sends phone and password. Code login sends the token from
                // sendLoginCode with the typed code and does not send the phone itself.
                if (loginMode.value == LOGIN_MODE_PASSWORD) {
                    loginWithPassword(phone.value, password.value, refCode.value, agreements, loginSucceededCall, loginFailedCall)
                    return
                }
                loginWithCode(temporaryToken.value, code.value, refCode.value, agreements, loginSucceededCall, loginFailedCall)
            }
            )
        }
        fun `setup$lambda$20$gen_handleLogin_fn`(loginBusy: Ref<Boolean>, canSubmit: ComputedRef<Boolean>, agreementChecked: Ref<Boolean>, agreementVisible: Ref<Boolean>, submitLogin: KFunction<Unit>) {
            @Suppress("UNCHECKED_CAST")
            val submitLoginCall = submitLogin as () -> Unit
            if (loginBusy.value || !canSubmit.value) {
                return
            }
            if (!agreementChecked.value) {
                agreementVisible.value = true
                return
            }
            submitLoginCall()
        }
        fun `setup$lambda$20$gen_closeAgreementConfirm_fn`(agreementVisible: Ref<Boolean>) {
            agreementVisible.value = false
        }
        fun `setup$lambda$20$gen_confirmAgreementAndLogin_fn`(agreementChecked: Ref<Boolean>, agreementVisible: Ref<Boolean>, loginMode: Ref<String>, LOGIN_MODE_CODE: String, temporaryToken: Ref<String>, handleSendCode: KFunction<Unit>, canSubmit: ComputedRef<Boolean>, loginBusy: Ref<Boolean>, submitLogin: KFunction<Unit>) {
            @Suppress("UNCHECKED_CAST")
            val handleSendCodeCall = handleSendCode as () -> Unit
            @Suppress("UNCHECKED_CAST")
            val submitLoginCall = submitLogin as () -> Unit
            agreementChecked.value = true
            agreementVisible.value = false
            if (loginMode.value == LOGIN_MODE_CODE && temporaryToken.value.length == 0) {
                handleSendCodeCall()
                return
            }
            if (canSubmit.value && !loginBusy.value) {
                submitLoginCall()
            }
        }
        fun `setup$lambda$20$gen_selectEnvironment_fn`(loginBusy: Ref<Boolean>, sending: Ref<Boolean>, apiEnvironment: Ref<ApiEnvironment>, environmentVisible: Ref<Boolean>, code: Ref<String>, password: Ref<String>, temporaryToken: Ref<String>, stopCountdown: KFunction<Unit>, environment: ApiEnvironment) {
            @Suppress("UNCHECKED_CAST")
            val stopCountdownCall = stopCountdown as () -> Unit
            if (loginBusy.value || sending.value) {
                return
            }
            // The ref takes the ApiEnvironment that setApiEnvironment returns for the key, not
            // the object the user tapped.
            apiEnvironment.value = setApiEnvironment(environment.key)
            environmentVisible.value = false
            // Code, password and token are cleared and the countdown is reset, so a new code
            // must be requested under the new environment; the phone is kept.
            code.value = ""
            password.value = ""
            temporaryToken.value = ""
            stopCountdownCall()
            uni_showToast(ShowToastOptions(title = "已切换到" + environment.label, icon = "none"))
        }
        fun `setup$lambda$20$gen_goBack_fn`() {
            if (getCurrentPages().length > 1) {
                uni_navigateBack(NavigateBackOptions(fail = fun(fail: NavigateBackFail) {
                    openMainTab("market")
                }
                ))
                return
            }
            openMainTab("market")
        }
    }
}
