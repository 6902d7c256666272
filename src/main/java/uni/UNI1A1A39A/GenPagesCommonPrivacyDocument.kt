/*
 * Shows a privacy-policy or terms document inside a dialog page, with a dark header holding a back
 * button and a title above a web-view. The setup function creates reactive title, URL and top
 * padding values. It registers load and back-press hooks and returns a render function that reads
 * those values. On load, the type option picks a protocol, whose name and url replace the
 * defaults. Both the header button and the system back gesture close the dialog page through the
 * same function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.plus

open class GenPagesCommonPrivacyDocument : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?):super(__ins, __renderer){
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (GenPagesCommonPrivacyDocument) -> Any? = fun(__props: GenPagesCommonPrivacyDocument): Any? {
            val __temp = getCurrentInstance()!!
            val __ins = __temp
            val _ctx = __ins.proxy as GenPagesCommonPrivacyDocument
            var _cache = __ins.renderCache
            // The page is captured here because closeDialogPage needs it to know which dialog to
            // close.
            val page = (getCurrentInstance()!!.proxy!!.`$page`) as UniPage
            // This title is shown only until onLoad replaces it with the protocol name.
            val titleRef = ref("隐私政策")
            // While the URL is empty, the render function leaves the web-view out of the tree.
            val urlRef = ref("")
            val paddingTopRef = ref<Number>(0)
            fun gen_closeDocument_fn() {
                closeDialogPage(CloseDialogPageOptions(page))
            }
            val closeDocument = ::gen_closeDocument_fn
            onLoad(fun(options: OnLoadOptions){
                // A top inset of 44 gives the header a paddingTop of "44px", which keeps the
                // header clear of the status bar.
                paddingTopRef.value = getWindowInfo().safeAreaInsets.top
                // Any type other than "terms", including a missing option, selects the privacy
                // protocol.
                val protocol = getProtocol(if (options.get("type") == "terms") {
                    PROTOCOL_TERMS
                } else {
                    PROTOCOL_PRIVACY
                })
                titleRef.value = protocol.name
                urlRef.value = protocol.url
            }
            )
            // Returning true marks the back press as handled, so the default back action does not
            // run and the dialog closes through closeDocument instead.
            onBackPress(fun(_: OnBackPressOptions): Boolean? {
                closeDocument()
                return true
            }
            )
            val __returned = fun(): Any? {
                val _component_web_view = resolveComponent("web-view")
                // The header is created with patch flag 4, so only its style is compared on
                // re-render.
                return _cE("view", _uM("class" to "privacy-document"), _uA(
                    _cE("view", _uM("class" to "document-header", "style" to _nS(_uM("paddingTop" to (unref(paddingTopRef) + "px")))), _uA(
                        _cE("view", _uM("class" to "document-back", "onClick" to closeDocument), _uA(
                            _cE("text", _uM("class" to "document-back-text"), "返回")
                        )),
                        _cE("text", _uM("class" to "document-title"), _tD(unref(titleRef)), 1),
                        _cE("view", _uM("class" to "document-header-spacer"))
                    ), 4 /* STYLE */),
                    if (unref(urlRef).length > 0) {
                        // Patch flag 8 with the dynamic prop list ["src"] means only src is
                        // compared when the URL changes.
                        _cV(_component_web_view, _uM("key" to 0, "class" to "document-webview", "src" to unref(urlRef)), null, 8, _uA(
                            "src"
                        ))
                    } else {
                        // When the URL is empty, a comment placeholder keeps this slot of the v-if
                        // in place.
                        _cC("v-if", true)
                    }
                ))
            }
            return __returned
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The styles are normalized once, on first access, from the raw table in styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The spacer width of 64 matches the back button width of 64, so the flexible
                // title stays centred in the header.
                return _uM("privacy-document" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#151515")), "document-header" to _pS(_uM("flexShrink" to 0, "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#151515")), "document-back" to _pS(_uM("width" to 64, "height" to 48, "justifyContent" to "center", "alignItems" to "center")), "document-back-text" to _pS(_uM("color" to "#ff7701", "fontSize" to 14)), "document-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)), "document-header-spacer" to _pS(_uM("width" to 64)), "document-webview" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ffffff")))
            }
        
    }
}
