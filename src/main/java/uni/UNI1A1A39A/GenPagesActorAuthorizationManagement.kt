/*
 * Renders an account authorization page that fetches the actor's profile when the page loads and
 * then shows a loading state, an error state with a retry button, or a status card with two action
 * rows. The setup function keeps its shared state in five refs: the fetched profile and four flags
 * (loading, load error text, submitting, document opening); three of them block a repeated request
 * while one is in flight. Three computed values derive the badge state, expiry text and
 * work-status text from the profile, and the returned render function reads them on every render.
 * Tapping the document row fetches a protocol and opens it in a webview page; tapping the cancel
 * row asks for confirmation, then submits and reloads the profile.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class whose behaviour lives entirely in the companion's setup function and style tables;
 * instances only carry the component instance and renderer passed to the constructor.
 */
open class GenPagesActorAuthorizationManagement : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Builds all reactive state and handlers once per page instance and returns the render
         * function; the handlers are local functions, so they close over the same refs the render
         * function reads.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesActorAuthorizationManagement) -> Any? = fun(__props: GenPagesActorAuthorizationManagement): Any? {
            val __ins = getCurrentInstance()!!
            // The page proxy is cast back to this class; _ctx and _cache are obtained but not used
            // by the render function below.
            val _ctx = __ins.proxy as GenPagesActorAuthorizationManagement
            val _cache = __ins.renderCache
            // Null until the first successful load; the render function treats null as "not
            // loaded" and shows the error branch unless a load is running.
            val overview = ref<ActorAccountProfile?>(null)
            val loading = ref(false)
            // Holds the last failure message; cleared at the start of each load, so it only
            // reflects the most recent attempt.
            val loadError = ref("")
            val submitting = ref(false)
            val docOpening = ref(false)
            // Signed only when a profile exists and its signed field equals 2; every other value,
            // including 1 or 0, shows the unsigned badge.
            val signed = computed(fun(): Boolean { return overview.value != null && numberEquals(overview.value!!.signed, 2) })
            // Keeps only the date part of the expiry: an empty value or missing profile gives "-",
            // a value of 10 or more characters is cut to its first 10 (a 19-character timestamp
            // becomes its leading 10), and a shorter value is shown unchanged.
            val signTime = computed(fun(): String {
                val value = overview.value
                if (value == null || value.signedExpiryAt.length == 0) {
                    return "-"
                }
                if (value.signedExpiryAt.length >= 10) {
                    return value.signedExpiryAt.substring(0, 10)
                }
                return value.signedExpiryAt
            }
            )
            // Only onSchedule equal to 1 yields the accepting-orders text; a missing profile or
            // any other value yields the paused text.
            val workStatusText = computed(fun(): String {
                val value = overview.value
                if (value == null || !numberEquals(value.onSchedule, 1)) {
                    return "暂停接单"
                }
                return "接单中"
            }
            )
            // Shared error toast with no icon and a longer duration than the success toast, so
            // server messages stay readable.
            fun fail(message: String) {
                showToast(ShowToastOptions(title = message, icon = "none", duration = 2800))
            }
            // Fetches the profile; the loading flag makes overlapping calls return early, so a
            // retry tap during a request is ignored.
            fun load() {
                if (loading.value) {
                    return
                }
                loading.value = true
                // Clearing the old error first means a stale message is not shown if this attempt
                // succeeds.
                loadError.value = ""
                fetchActorAccountProfile(fun(profileResponse){
                    overview.value = profileResponse
                    loading.value = false
                }
                , fun(error){
                    loading.value = false
                    loadError.value = error
                }
                )
            }
            // Fetches the consent protocol and opens it in the common webview page, guarded by
            // docOpening so repeated taps do not start several fetches.
            fun openSpiDoc() {
                if (docOpening.value) {
                    return
                }
                docOpening.value = true
                fetchSpiConsentProtocol(fun(protocol){
                    docOpening.value = false
                    // Name and URL are each passed through encodeURIComponent, so characters such
                    // as & or ? in the protocol URL cannot split the query string of the webview
                    // route.
                    uni_navigateTo(NavigateToOptions(url = "/pages/common/webview?name=" + encodeURIComponent(protocol.name) + "&url=" + encodeURIComponent(protocol.url)))
                }
                , fun(error){
                    docOpening.value = false
                    fail(error)
                }
                )
            }
            // Sends the cancellation request; submitting prevents duplicate submissions while one
            // is pending.
            fun doCancelSign() {
                if (submitting.value) {
                    return
                }
                submitting.value = true
                cancelActorSigning(fun(){
                    submitting.value = false
                    showToast(ShowToastOptions(title = "解约申请已提交", icon = "success"))
                    // Reloads the profile so the badge and expiry reflect the new state; if a load
                    // is already running this call returns early and that running load's result is
                    // shown instead.
                    load()
                }
                , fun(error){
                    submitting.value = false
                    fail(error)
                }
                )
            }
            // Entry point for the cancel row; it checks submitting before showing the sheet so no
            // confirmation appears while a request is pending.
            fun confirmCancelSign() {
                if (submitting.value) {
                    return
                }
                showActionSheet(ShowActionSheetOptions(title = "申请解约", alertText = "解约后签约状态将失效，相关授权同步终止。确认继续？", itemList = _uA(
                    "确认解约"
                ), success = fun(res: ShowActionSheetSuccess){
                    // The item list holds one entry, so index 0 is the only confirming choice;
                    // doCancelSign checks submitting again because a request may have started
                    // while the sheet was open.
                    if (numberEquals(res.tapIndex, 0)) {
                        doCancelSign()
                    }
                }
                ))
            }
            // The first load runs when the page loads; later loads come from the retry button or
            // after a successful cancellation.
            onLoad(fun(_: OnLoadOptions){
                load()
            }
            )
            return fun(): Any? {
                // Chooses one of three branches in order: loading wins even when an overview
                // already exists, then a null overview shows the error state, otherwise the
                // content; the distinct keys 0, 1 and 2 make the renderer treat each branch as a
                // separate node.
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenComponentsPageNavBarClass), _uM("title" to "授权管理")),
                    if (isTrue(unref(loading))) {
                        _cE("view", _uM("key" to 0, "class" to "state"), _uA(
                            _cE("text", _uM("class" to "state-text"), "正在加载...")
                        ))
                    } else if (unref(overview) == null) {
                        _cE("view", _uM("key" to 1, "class" to "state"), _uA(
                            _cE("text", _uM("class" to "state-text"), _tD(if (unref(loadError).length > 0) {
                                unref(loadError)
                            } else {
                                "加载失败"
                            }), 1),
                            _cE("view", _uM("class" to "retry-button", "onClick" to ::load), _uA(
                                _cE("text", _uM("class" to "retry-text"), "重新加载")
                            ))
                        ))
                    } else {
                        // Content scrolls vertically with the scrollbar hidden; the badge classes
                        // and text both switch on the signed computed value.
                        _cE("scroll-view", _uM("key" to 2, "class" to "content-scroll", "scroll-y" to true, "show-scrollbar" to false), _uA(
                            _cE("view", _uM("class" to "content"), _uA(
                                _cE("view", _uM("class" to "status-card"), _uA(
                                    _cE("view", _uM("class" to "status-row"), _uA(
                                        _cE("text", _uM("class" to "status-label"), "协议状态"),
                                        _cE("view", _uM("class" to _nC(_uA(
                                            "status-badge",
                                            if (unref(signed)) {
                                                "status-badge-signed"
                                            } else {
                                                "status-badge-unsigned"
                                            }
                                        ))), _uA(
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "status-badge-text",
                                                if (unref(signed)) {
                                                    "status-badge-text-signed"
                                                } else {
                                                    "status-badge-text-unsigned"
                                                }
                                            ))), _tD(if (unref(signed)) {
                                                "生效中"
                                            } else {
                                                "未生效"
                                            }), 3)
                                        ), 2)
                                    )),
                                    _cE("view", _uM("class" to "status-row status-row-gap"), _uA(
                                        _cE("text", _uM("class" to "status-label"), "有效期至"),
                                        _cE("text", _uM("class" to "status-value"), _tD(unref(signTime)), 1)
                                    )),
                                    _cE("view", _uM("class" to "status-row status-row-gap"), _uA(
                                        _cE("text", _uM("class" to "status-label"), "接单状态"),
                                        _cE("text", _uM("class" to "status-value status-value-accent"), _tD(unref(workStatusText)), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "menu-row", "onClick" to ::openSpiDoc), _uA(
                                    _cE("image", _uM("class" to "menu-icon", "src" to "/static/auth/notebook@3x.png", "mode" to "aspectFit")),
                                    _cE("text", _uM("class" to "menu-title"), "敏感个人信息处理同意书"),
                                    _cE("text", _uM("class" to "menu-arrow"), "›")
                                )),
                                _cE("view", _uM("class" to "cancel-row", "onClick" to ::confirmCancelSign), _uA(
                                    _cE("text", _uM("class" to "cancel-text"), "申请解约")
                                ))
                            ))
                        ))
                    }
                ))
            }
        }
        ;
        /**
         * Component options: no props, emits, injections or local components are declared, so the
         * page takes no input from a parent.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized once on first access from styles0 and cached for the class.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map; only the lazy styles property reads it. Keys
         * match the class names used in the render function, and status-value-accent is applied
         * together with status-value to override its colour.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")), "state" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center")), "state-text" to _pS(_uM("color" to "rgba(255,255,255,0.35)", "fontSize" to 13)), "retry-button" to _pS(_uM("height" to 40, "marginTop" to 16, "paddingLeft" to 24, "paddingRight" to 24, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "rgba(255,255,255,0.1)")), "retry-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "fontWeight" to 500)), "content-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "content" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16, "paddingTop" to 16, "paddingBottom" to 32)), "status-card" to _pS(_uM("height" to 120, "paddingLeft" to 16, "paddingRight" to 16, "paddingTop" to 16, "paddingBottom" to 16, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515")), "status-row" to _pS(_uM("height" to 20, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "status-row-gap" to _pS(_uM("marginTop" to 15)), "status-label" to _pS(_uM("color" to "#b2b2b2", "fontSize" to 12)), "status-value" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "fontWeight" to 500)), "status-value-accent" to _pS(_uM("color" to "#ff7701")), "status-badge" to _pS(_uM("height" to 21, "paddingLeft" to 6, "paddingRight" to 6, "borderTopLeftRadius" to 11, "borderTopRightRadius" to 11, "borderBottomRightRadius" to 11, "borderBottomLeftRadius" to 11, "alignItems" to "center", "justifyContent" to "center")), "status-badge-signed" to _pS(_uM("backgroundColor" to "#123725")), "status-badge-unsigned" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.1)")), "status-badge-text" to _pS(_uM("fontSize" to 12, "fontWeight" to 500)), "status-badge-text-signed" to _pS(_uM("color" to "#41cb91")), "status-badge-text-unsigned" to _pS(_uM("color" to "rgba(255,255,255,0.5)")), "menu-row" to _pS(_uM("height" to 54, "marginTop" to 12, "paddingLeft" to 16, "paddingRight" to 16, "flexDirection" to "row", "alignItems" to "center", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "rgba(255,255,255,0.06)")), "menu-icon" to _pS(_uM("width" to 22, "height" to 22)), "menu-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 12, "color" to "#ffffff", "fontSize" to 14, "fontWeight" to 500, "lines" to 1, "textOverflow" to "ellipsis")), "menu-arrow" to _pS(_uM("color" to "rgba(255,255,255,0.5)", "fontSize" to 22, "fontWeight" to 300, "lineHeight" to "22px")), "cancel-row" to _pS(_uM("height" to 54, "marginTop" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.06)")), "cancel-text" to _pS(_uM("color" to "#ff2442", "fontSize" to 14, "fontWeight" to 500)))
            }
    }
}
