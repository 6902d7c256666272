/*
 * Shows a full-screen privacy consent dialog page whose setup function registers lifecycle hooks
 * and returns a render function. On load it sizes the dialog to fit the window. The two inline
 * links open a document dialog page for the terms or the privacy text. The agree button checks the
 * platform privacy setting and closes this dialog page only when no authorization is still needed,
 * while the reject button or a back press resets authorization and exits the app. Whenever the
 * page unloads it calls appPrivacyDialogClosed, and the companion object holds the component
 * options and the style map that the rendered class names refer to.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.getPrivacySetting
import io.dcloud.uniapp.extapi.resetPrivacyAuthorization
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult

/**
 * Page subclass whose behaviour lives in the companion's setup function and whose look comes from
 * the companion's styles.
 */
open class GenPagesCommonPrivacy : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance; every handler below closes over the locals created here,
         * and the returned lambda is re-run on each render.
         */
        var setup: (__props: GenPagesCommonPrivacy) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val privacy = __ins.proxy as GenPagesCommonPrivacy
            val _cache = __ins.renderCache
            // The page handle is captured at setup so that handleAgree later closes this exact
            // dialog page rather than whichever page is on top at that moment.
            val page = getCurrentInstance()!!.proxy!!.`$page`
            // Reactive cap on the dialog height; 480 applies only until onLoad replaces it, and
            // the render function reads it through unref so a change re-renders the dialog.
            val maxDocumentHeight = ref<Number>(480)
            onLoad(fun(_: OnLoadOptions) {
                // Keep the dialog inside the visible window area, minus a 48px margin
                val windowInfo = getWindowInfo()
                // Example: windowHeight 800 with insets 44 and 34 gives 800-44-34-48 = 674;
                // windowHeight 250 with insets 20 and 20 gives 162, which Math.max raises to the
                // floor of 200.
                maxDocumentHeight.value = Math.max(200, windowInfo.windowHeight - windowInfo.safeAreaInsets.top - windowInfo.safeAreaInsets.bottom - 48)
            })
            val handleViewTerms = fun() {
                // The type query parameter tells the shared document page which text to show; this
                // page stays open underneath.
                openDialogPage(OpenDialogPageOptions("/pages/common/privacy-document?type=terms"))
            }
            val handleViewPrivacy = fun() {
                openDialogPage(OpenDialogPageOptions("/pages/common/privacy-document?type=privacy"))
            }
            // Tied to the agree button, whose open-type is agreePrivacyAuthorization; the handler
            // re-reads the setting and closes the dialog only when needAuthorization is false, so
            // if authorization is still pending the dialog simply stays up.
            val handleAgree = fun() {
                // No fail callback is passed, so an error from getPrivacySetting leaves the dialog
                // open with no further action.
                getPrivacySetting(GetPrivacySettingOptions(success = fun(result: GetPrivacySettingSuccessResult) {
                    if (!result.needAuthorization) {
                        closeDialogPage(CloseDialogPageOptions(page))
                    }
                }
                ))
            }
            // Declining undoes any stored authorization first, so the next launch asks again, and
            // then quits the app.
            val handleReject = fun() {
                resetPrivacyAuthorization()
                exit(null)
            }
            // Back is treated as a rejection; returning true stops the default back handling, so
            // the dialog can never be dismissed by back navigation without exiting.
            onBackPress(fun(_: OnBackPressOptions): Boolean {
                handleReject()
                return true
            })
            // The close notification sits on unload rather than in handleAgree, so it fires
            // however the page is torn down.
            onUnload(fun() {
                appPrivacyDialogClosed()
            })
            // Mask fills the screen; the dialog's maxHeight string is built from
            // maxDocumentHeight, for example 674 becomes "674px", and the text content sits in a
            // scroll-view so long text scrolls inside that cap.
            return fun(): Any? {
                return _cE("view", _uM("class" to "privacy-mask"), _uA(
                    _cE("view", _uM("class" to "privacy-dialog", "style" to _nS(_uM("maxHeight" to (unref(maxDocumentHeight) + "px")))), _uA(
                        _cE("text", _uM("class" to "privacy-title"), "\u7528\u6237\u534f\u8bae\u4e0e\u9690\u79c1\u653f\u7b56"),
                        _cE("scroll-view", _uM("class" to "privacy-content", "show-scrollbar" to false), _uA(
                            _cE("text", _uM("class" to "privacy-welcome"), "\u6b22\u8fce\u4f7f\u7528\u5143\u76f8\u65b0\u751f"),
                            _cE("text", _uM("class" to "privacy-description"), "\u6211\u4eec\u91cd\u89c6\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u4e0e\u9690\u79c1\u4fdd\u62a4\u3002\u8bf7\u5728\u4f7f\u7528\u524d\u4ed4\u7ec6\u9605\u8bfb\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b\uff0c\u4e86\u89e3\u4e2a\u4eba\u4fe1\u606f\u7684\u6536\u96c6\u3001\u4f7f\u7528\u3001\u4fdd\u62a4\u65b9\u5f0f\u53ca\u60a8\u7684\u6743\u5229\u3002"),
                            _cE("text", _uM("class" to "privacy-description"), "\u76f8\u673a\u3001\u76f8\u518c\u7b49\u6743\u9650\u4ec5\u5728\u60a8\u4f7f\u7528\u62cd\u6444\u3001\u4e0a\u4f20\u6216\u4fdd\u5b58\u7b49\u76f8\u5173\u529f\u80fd\u65f6\u7533\u8bf7\uff1b\u5b9e\u540d\u8ba4\u8bc1\u3001\u4eba\u8138\u6838\u9a8c\u7b49\u654f\u611f\u4fe1\u606f\u5904\u7406\u5c06\u53e6\u884c\u5f81\u6c42\u60a8\u7684\u540c\u610f\u3002"),
                            _cE("text", _uM("class" to "privacy-description"), _uA(
                                _cE("text", _uM("class" to "privacy-inline-text"), "\u60a8\u53ef\u4ee5\u70b9\u51fb\u9605\u8bfb"),
                                _cE("text", _uM("class" to "privacy-link", "onClick" to handleViewTerms), "\u300a\u7528\u6237\u534f\u8bae\u300b"),
                                _cE("text", _uM("class" to "privacy-inline-text"), "\u548c"),
                                _cE("text", _uM("class" to "privacy-link", "onClick" to handleViewPrivacy), "\u300a\u9690\u79c1\u653f\u7b56\u300b"),
                                _cE("text", _uM("class" to "privacy-inline-text"), "\u3002\u540c\u610f\u540e\uff0c\u6211\u4eec\u5c06\u6309\u653f\u7b56\u8bf4\u660e\u63d0\u4f9b\u670d\u52a1\u3002")
                            ))
                        )),
                        _cE("view", _uM("class" to "privacy-actions"), _uA(
                            _cE("button", _uM("class" to "privacy-button privacy-reject", "hover-class" to "privacy-button-hover", "onClick" to handleReject), "\u6682\u4e0d\u540c\u610f"),
                            _cE("button", _uM("class" to "privacy-button privacy-agree", "hover-class" to "privacy-button-hover", "open-type" to "agreePrivacyAuthorization", "onClick" to handleAgree), "\u540c\u610f\u5e76\u7ee7\u7eed")
                        ))
                    ), 4)
                ))
            }
        }
        ;
        /**
         * lazy builds the normalized style map on first access only, since the styles0 getter
         * below creates a fresh map every time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The page declares no props, emits, injections or child components, so these option maps
         * are all empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Keys are the class names used in the render function; privacy-content has a fixed height
         * of 288 but flexShrink 1, so it can shrink when the dialog's maxHeight is smaller than
         * its natural size.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // privacy-button uses flexGrow 1 with flexBasis 0%, so the reject and agree
                // buttons in the row get equal widths, and privacy-agree adds a left margin to
                // separate them.
                return _uM("privacy-mask" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "height" to "100%", "paddingTop" to 24, "paddingRight" to 24, "paddingBottom" to 24, "paddingLeft" to 24, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.72)")), "privacy-dialog" to _pS(_uM("width" to "100%", "maxWidth" to 340, "paddingTop" to 24, "paddingRight" to 24, "paddingBottom" to 24, "paddingLeft" to 24, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.08)", "borderRightColor" to "rgba(255,255,255,0.08)", "borderBottomColor" to "rgba(255,255,255,0.08)", "borderLeftColor" to "rgba(255,255,255,0.08)", "backgroundColor" to "#151515")), "privacy-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 18, "fontWeight" to 600, "lineHeight" to "26px", "textAlign" to "center")), "privacy-content" to _pS(_uM("height" to 288, "marginTop" to 20, "flexShrink" to 1)), "privacy-welcome" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "lineHeight" to "22px")), "privacy-description" to _pS(_uM("marginTop" to 0xC, "color" to "#b8b8b8", "fontSize" to 14, "lineHeight" to "23px")), "privacy-inline-text" to _pS(_uM("color" to "#b8b8b8")), "privacy-link" to _pS(_uM("color" to "#ff7701")), "privacy-actions" to _pS(_uM("marginTop" to 24, "flexDirection" to "row", "flexShrink" to 0)), "privacy-button" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "height" to 44, "borderTopLeftRadius" to 23, "borderTopRightRadius" to 23, "borderBottomRightRadius" to 23, "borderBottomLeftRadius" to 23, "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "fontSize" to 14, "fontWeight" to 500, "lineHeight" to "44px", "textAlign" to "center")), "privacy-reject" to _pS(_uM("color" to "#ffffff", "backgroundColor" to "#2c2c2c")), "privacy-agree" to _pS(_uM("marginLeft" to 0xC, "color" to "#ffffff", "backgroundColor" to "#ff7701")), "privacy-button-hover" to _pS(_uM("opacity" to 0.8)))
            }
    }
}
