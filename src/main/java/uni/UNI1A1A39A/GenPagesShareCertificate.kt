/*
 * Shows a publicly shared certificate, chosen by the "id" load option, and picks which buttons the
 * viewer sees. On load it stores the trimmed id, reads the bottom safe-area inset and enables the
 * share menu. It then refreshes the viewer's login state and fetches the certificate. Each later
 * page show re-runs only the viewer refresh. Refs for the certificate, loading flag, login flag
 * and onboarding state feed computed values (title, shareState, entryLabel), which the returned
 * render function reads to choose between a skeleton, an expired card, the certificate and the
 * footer buttons. A request counter and the captured authorization string let stale onboarding
 * responses be dropped.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.currentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

/**
 * Page class whose behaviour lives entirely in the companion's setup closure and static style and
 * metadata fields.
 */
open class GenPagesShareCertificate : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    @Suppress("UNCHECKED_CAST")
    companion object {
        /**
         * Runs once per page instance. It creates refs that only this closure can reach, registers
         * the lifecycle hooks and returns the render function, which is called again on every
         * re-render.
         */
        var setup: (__props: GenPagesShareCertificate) -> Any = fun(__props: GenPagesShareCertificate): Any {
                val __temp = currentInstance!!
                val __ins = __temp
                val __ctx = __temp?.proxy as GenPagesShareCertificate
                val __cache: UTSArray<Any?> = __ins.renderCache
            // Null both before the fetch returns and after it fails; isLoading and shareState tell
            // those two cases apart through the loading flag.
            var certificate: Ref<PublicCertificate?> = ref(null as PublicCertificate?)
            var certificateNumber: Ref<String> = ref("")
            var loading: Ref<Boolean> = ref(true)
            var viewerLoggedIn: Ref<Boolean> = ref(false)
            var completion: Ref<OnboardingState?> = ref(null as OnboardingState?)
            // Suppresses the first onPageShow call, because onLoad has already run
            // refreshViewerState for that display.
            var firstShow: Ref<Boolean> = ref(true)
            var bottomSafeArea: Ref<Number> = ref<Number>(0)
            // Plain counter rather than a ref, since the template never reads it. Each refresh
            // bumps it so callbacks can tell whether they still belong to the latest request.
            var viewerRequestId: Number = 0
            // Last authorization string seen by refreshViewerState, kept so a change of account
            // can be detected and the previous account's onboarding state discarded.
            var viewerAuthorization: String = ""

            // True only until the first result arrives. After a failed load, loading is false and
            // certificate is null, so the page leaves the skeleton and shows the expired card
            // instead.
            val isLoading: ComputedRef<Boolean> = computed<Boolean>(fun(): Boolean {
                return loading.value && certificate.value == null
            }
            )
            // Before the certificate arrives, the type is guessed from the number prefix. For
            // example, id "MPID-12" gives the portrait title while the skeleton is still showing.
            val isPortraitCertificate: ComputedRef<Boolean> = computed<Boolean>(fun(): Boolean {
                if (certificate.value != null) {
                    return certificate.value!!.isPortrait
                }
                return certificateNumber.value.startsWith("MPID-")
            }
            )
            val title: ComputedRef<String> = computed<String>(fun(): String {
                return if (isPortraitCertificate.value) {
                    "肖像保护证书"
                } else {
                    "数字演员证书"
                }
            }
            )
            // Checks run in order, so a missing certificate wins over everything: a logged-in
            // viewer whose load failed still gets "expired". For portrait certificates "signed"
            // needs verify equal to 2, and for others the signed flag must be set. A null
            // completion, whether pending or never fetched, counts as "unsigned".
            val shareState: ComputedRef<String> = computed<String>(fun(): String {
                if (certificate.value == null) {
                    return "expired"
                }
                if (!viewerLoggedIn.value) {
                    return "guest"
                }
                if (completion.value != null && if (isPortraitCertificate.value) {
                        numberEquals(completion.value!!.verify, 2)
                    } else {
                        completion.value!!.signed
                    }
) {
                    return "signed"
                }
                return "unsigned"
            }
            )
            // Expired and non-portrait pages always get the first label whatever the login state;
            // only a portrait page varies its label by viewerLoggedIn.
            val entryLabel: ComputedRef<String> = computed<String>(fun(): String {
                if (shareState.value == "expired" || !isPortraitCertificate.value) {
                    return "成为数字演员"
                }
                return if (viewerLoggedIn.value) {
                    "开启肖像保护之路"
                } else {
                    "我也要保护肖像"
                }
            }
            )
            // Called once from onLoad. The failure message is discarded; clearing the loading flag
            // with a null certificate is what switches the page to the expired card.
            fun loadCertificate(){
                fetchPublicCertificate(certificateNumber.value, fun(result: PublicCertificate){
                    certificate.value = result
                    loading.value = false
                }
, fun(_error: String){
                    certificate.value = null
                    loading.value = false
                }
)
            }
            // Re-derives the login flag from the current authorization and, when logged in,
            // fetches onboarding state. Only the response to the most recent call under the same
            // authorization may write completion.
            fun refreshViewerState(){
                // Incremented before capture, so every earlier in-flight response now mismatches.
                // For example, with two quick refreshes, the first callback holds 1 while the
                // counter is 2, so it returns without effect.
                viewerRequestId = inc<Number>(viewerRequestId)
                val requestId = viewerRequestId
                val authorization = authSnapshot.authorization
                // On an account change, completion is cleared at once so the new viewer never
                // briefly sees the previous account's signed state while the fetch is pending.
                if (authorization != viewerAuthorization) {
                    completion.value = null
                    viewerAuthorization = authorization
                }
                // Logged in means a non-empty authorization string. When logged out, no fetch is
                // made and completion stays null, which the template treats as guest.
                viewerLoggedIn.value = authorization.length > 0
                if (!viewerLoggedIn.value) {
                    completion.value = null
                    return
                }
                fetchOnboardingState(fun(state: OnboardingState){
                    if (!numberEquals(requestId, viewerRequestId)) {
                        return
                    }
                    // The token changed after this request was sent but no newer refresh has run
                    // yet, so a fresh refresh bumps the counter and refetches under the new token
                    // rather than storing state for the old one.
                    if (authSnapshot.authorization != authorization) {
                        refreshViewerState()
                        return
                    }
                    completion.value = state
                }
, fun(_error: String){
                    if (!numberEquals(requestId, viewerRequestId)) {
                        return
                    }
                    if (authSnapshot.authorization != authorization) {
                        refreshViewerState()
                        return
                    }
                }
)
            }
            // Does nothing when there is no certificate or its image URL is empty; otherwise
            // previews a one-image list starting at that image.
            fun preview(){
                val value = certificate.value
                if (value == null || value.imageUrl.length == 0) {
                    return
                }
                previewImage(PreviewImageOptions(current = value.imageUrl, urls = _uA(value.imageUrl)))
            }
            // Picks the onboarding route, adding the protect mode only for a live portrait
            // certificate. The login check, made with isLoggedIn() at tap time, overrides both, so
            // a logged-out viewer on a portrait page goes to the login page.
            fun goEntry(){
                var target = "/pages/actor/onboarding"
                if (shareState.value != "expired" && isPortraitCertificate.value) {
                    target = "/pages/actor/onboarding?mode=protect"
                }
                if (!isLoggedIn()) {
                    target = "/pages/login/index"
                }
                navigateTo(NavigateToOptions(url = target))
            }
            // redirectTo replaces this page in the stack, so going back from the viewer's own
            // certificate does not return to the shared one.
            fun goMyCertificate(){
                redirectTo(RedirectToOptions(url = "/pages/actor/certificate"))
            }
            fun openWebsite(){
                // The target URL is encoded as a query value so its own ":" and "/" characters do
                // not split the webview page's query string.
                navigateTo(NavigateToOptions(url = "/pages/common/webview?url=" + encodeURIComponent("https://platform.example")))
            }
            onLoad(fun(options: OnLoadOptions){
                // A home share entry relaunches to the home path and returns early, so no id is
                // read, no share menu is enabled and nothing is fetched.
                if (options.get("share_entry") == "home") {
                    reLaunch(ReLaunchOptions(url = HOME_SHARE_PATH))
                    return
                }
                // A missing id becomes an empty string, and that value is still passed to
                // fetchPublicCertificate by loadCertificate below.
                val certificateID = options.get("id")
                certificateNumber.value = if (certificateID != null) {
                    ("" + certificateID).trim()
                } else ""
                // Stored in a ref because the footer padding is derived from it at render time.
                bottomSafeArea.value = getWindowInfo().safeAreaInsets.bottom
                enableMiniProgramShareMenu()
                // Both calls only start asynchronous work, so their callbacks may finish in either
                // order; the computed values re-evaluate whichever lands last.
                refreshViewerState()
                loadCertificate()
            }
)
            // Later shows, such as returning from the login page, re-check the viewer so the
            // footer reflects a new login or a finished onboarding without reloading the
            // certificate.
            onPageShow(fun(){
                if (firstShow.value) {
                    firstShow.value = false
                    return
                }
                refreshViewerState()
            }
)
            // Reads only refs and computed values, so any change to the certificate, login flag or
            // completion re-renders the whole tree.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenComponentsPageNavBarClass), _uM("title" to unref(title), "bg-color" to "transparent"), null, 8, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("class" to "scroll", "scroll-y" to true, "show-scrollbar" to false), _uA(
                        if (isTrue(unref(isLoading))) {
                            // Keys 0 and 1 mark the skeleton and content branches as different
                            // nodes, so switching between them replaces rather than patches.
                            _cE("view", _uM("key" to 0, "class" to "share-content"), _uA(
                                _cE("view", _uM("class" to "certificate-skeleton")),
                                _cE("text", _uM("class" to "loading-text"), "正在加载证书...")
                            ))
                        } else {
                            // The expired modifier class overrides the top padding, from 42 to 14.
                            _cE("view", _uM("key" to 1, "class" to _nC(_uA(
                                "share-content",
                                _uM("share-content-expired" to (unref(shareState) == "expired"))
                            ))), _uA(
                                if (unref(shareState) == "expired") {
                                    _cE("view", _uM("key" to 0, "class" to "expired-card"), _uA(
                                        _cE("image", _uM("class" to "expired-icon", "src" to "/static/certificate/share-expired@3x.png", "mode" to "aspectFit")),
                                        _cE("text", _uM("class" to "expired-title"), "这张名片暂不可见"),
                                        _cE("text", _uM("class" to "expired-copy"), "演员可能关闭了公开展示，或链接失效")
                                    ))
                                } else {
                                    // The non-null assertions below hold because shareState is
                                    // only non-expired when certificate is non-null. Tapping the
                                    // stage opens the preview.
                                    _cE("view", _uM("key" to 1, "class" to "certificate-stage", "onClick" to ::preview), _uA(
                                        if (unref(certificate)!!.imageUrl.length > 0) {
                                            // Patch flag 8 with ["src"] marks src as the only
                                            // dynamic prop to diff on re-render.
                                            _cE("image", _uM("key" to 0, "class" to "certificate-image", "src" to unref(certificate)!!.imageUrl, "mode" to "aspectFit"), null, 8, _uA(
                                                "src"
                                            ))
                                        } else {
                                            // Text fallback used when the certificate exists but
                                            // has no image URL; it shows title, name and number,
                                            // each marked with text patch flag 1.
                                            _cE("view", _uM("key" to 1, "class" to "certificate-info"), _uA(
                                                _cE("text", _uM("class" to "info-title"), _tD(unref(certificate)!!.title), 1),
                                                _cE("text", _uM("class" to "info-name"), _tD(unref(certificate)!!.name), 1),
                                                _cE("text", _uM("class" to "info-number"), _tD(unref(certificate)!!.number), 1),
                                                _cE("text", _uM("class" to "info-copy"), "证书图片暂不可用")
                                            ))
                                        }
                                    ))
                                },
                                if (unref(shareState) != "signed") {
                                    // The about card is shown for expired, guest and unsigned
                                    // states, and is hidden only once the viewer has signed.
                                    _cE("view", _uM("key" to 2, "class" to "about-card"), _uA(
                                        _cE("view", _uM("class" to "about-heading"), _uA(
                                            _cE("image", _uM("class" to "about-logo", "src" to "/static/about/logo@3x.png", "mode" to "aspectFit")),
                                            _cE("text", _uM("class" to "about-title"), "关于示例平台")
                                        )),
                                        _cE("text", _uM("class" to "about-copy"), "AI影视演员授权平台，完成认证采录即可获得DEMOID数字身份，授权形象用于AI影视并获取收益。")
                                    ))
                                } else {
                                    // Comment placeholder that keeps sibling positions stable when
                                    // a v-if branch is absent.
                                    _cC("v-if", true)
                                }
                            ), 2)
                        }
                    )),
                    if (isTrue(!(unref(isLoading)))) {
                        // Hidden during loading. Bottom padding is the safe-area inset plus 12;
                        // for example, an inset of 34 yields "46px". Patch flag 4 marks the style
                        // as dynamic.
                        _cE("view", _uM("key" to 0, "class" to "footer", "style" to _nS(_uM("paddingBottom" to plus(plus(unref(bottomSafeArea), 12), "px")))), _uA(
                            if (unref(shareState) == "signed") {
                                // A signed viewer gets a single button that leads to their own
                                // certificate.
                                _cE("view", _uM("key" to 0, "class" to "own-certificate-button", "onClick" to ::goMyCertificate), _uA(
                                    _cE("text", _uM("class" to "button-text"), "查看我的证书")
                                ))
                            } else {
                                // All other states get the platform button and the entry button,
                                // whose label comes from entryLabel.
                                _cE("view", _uM("key" to 1, "class" to "entry-actions"), _uA(
                                    _cE("view", _uM("class" to "platform-button", "onClick" to ::openWebsite), _uA(
                                        _cE("text", _uM("class" to "button-text"), "了解平台")
                                    )),
                                    _cE("view", _uM("class" to "entry-button", "onClick" to ::goEntry), _uA(
                                        _cE("text", _uM("class" to "button-text"), _tD(unref(entryLabel)), 1)
                                    ))
                                ))
                            }
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
            }
        /**
         * Normalized once on first access from styles0 and reused by every instance afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesShareCertificate.styles0
            ))
        }
        
        /**
         * Getter that builds a fresh map on each read; the lazy styles above is what keeps it from
         * being rebuilt.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")), "scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "share-content" to _pS(_uM("paddingTop" to 42, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16, "alignItems" to "center")), "share-content-expired" to _pS(_uM("paddingTop" to 14)), "certificate-stage" to _pS(_uM("width" to 282, "height" to 377, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "overflow" to "hidden")), "certificate-skeleton" to _pS(_uM("width" to 282, "height" to 377, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "overflow" to "hidden", "backgroundColor" to "#151515")), "certificate-image" to _pS(_uM("width" to "100%", "height" to "100%")), "certificate-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "paddingTop" to 24, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#fdf3eb")), "info-title" to _pS(_uM("color" to "#292013", "fontSize" to 18, "textAlign" to "center")), "info-name" to _pS(_uM("marginTop" to 24, "color" to "#292013", "fontSize" to 24, "fontWeight" to 600)), "info-number" to _pS(_uM("marginTop" to 28, "color" to "#65533d", "fontSize" to 12, "textAlign" to "center")), "info-copy" to _pS(_uM("marginTop" to 12, "color" to "#65533d", "fontSize" to 12)), "loading-text" to _pS(_uM("marginTop" to 24, "color" to "#8a8a8a", "fontSize" to 12)), "expired-card" to _pS(_uM("width" to "100%", "height" to 266, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515")), "expired-icon" to _pS(_uM("width" to 48, "height" to 48)), "expired-title" to _pS(_uM("marginTop" to 8, "color" to "#ffffff", "fontSize" to 14, "fontWeight" to 400)), "expired-copy" to _pS(_uM("marginTop" to 4, "color" to "rgba(255,255,255,0.5)", "fontSize" to 10, "textAlign" to "center")), "about-card" to _pS(_uM("width" to "100%", "height" to 89, "marginTop" to 24, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515", "boxSizing" to "border-box")), "about-heading" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "about-logo" to _pS(_uM("width" to 24, "height" to 24)), "about-title" to _pS(_uM("marginLeft" to 8, "color" to "#ffffff", "fontSize" to 14)), "about-copy" to _pS(_uM("marginTop" to 8, "color" to "rgba(255,255,255,0.5)", "fontSize" to 12, "lineHeight" to "16px")), "footer" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "alignItems" to "center")), "entry-actions" to _pS(_uM("width" to "100%", "flexDirection" to "row")), "platform-button" to _pS(_uM("height" to 46, "borderTopLeftRadius" to 35, "borderTopRightRadius" to 35, "borderBottomRightRadius" to 35, "borderBottomLeftRadius" to 35, "alignItems" to "center", "justifyContent" to "center", "width" to 126, "marginRight" to 14, "backgroundColor" to "rgba(255,255,255,0.1)")), "entry-button" to _pS(_uM("height" to 46, "borderTopLeftRadius" to 35, "borderTopRightRadius" to 35, "borderBottomRightRadius" to 35, "borderBottomLeftRadius" to 35, "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ff7701")), "own-certificate-button" to _pS(_uM("height" to 46, "borderTopLeftRadius" to 35, "borderTopRightRadius" to 35, "borderBottomRightRadius" to 35, "borderBottomLeftRadius" to 35, "alignItems" to "center", "justifyContent" to "center", "width" to "100%", "maxWidth" to 314, "backgroundColor" to "#ff7701")), "button-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "fontWeight" to 400)))
            }
        /**
         * Static component metadata: this page declares no props, emits, injections or child
         * component registrations.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
