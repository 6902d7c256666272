/*
 * Builds the web page screen: setup makes two empty refs, onLoad fills them from the decoded name
 * and url query values, and the returned render function reads them to draw the nav bar and, once
 * a URL exists, the web-view. Setting either ref after load makes the page render again with the
 * new values.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.decodeURIComponent

/**
 * Shows a web page under the app's navigation bar: /pages/common/webview?name=<title>&url=<page>,
 * both values percent-encoded by the opener. A missing name leaves the title empty.
 */
open class GenPagesCommonWebview : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        var setup: (GenPagesCommonWebview) -> Any? = fun(__props: GenPagesCommonWebview): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCommonWebview
            val _cache = __ins.renderCache
            val titleRef = ref("")
            val urlRef = ref("")
            // A value that does not decode is used as it came.
            fun queryValue(options: OnLoadOptions, key: String): String {
                // A key that is missing or not a String gives "", so a missing url leaves the page
                // with only the nav bar.
                val value = options.get(key) as? String ?: return ""
                return decodeURIComponent(value) ?: value
            }
            // The refs start empty and are filled only here, so the first render happens with no
            // title and no web-view.
            onLoad(fun(options: OnLoadOptions) {
                titleRef.value = queryValue(options, "name")
                urlRef.value = queryValue(options, "url")
            })
            return fun(): Any? {
                val _component_web_view = resolveComponent("web-view")
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenComponentsPageNavBarClass), _uM("title" to unref(titleRef)), null, 8, _uA("title")),
                    if (unref(urlRef).length > 0) {
                        // The web-view is created only once a URL is known, so it never loads an
                        // empty src.
                        _cV(_component_web_view, _uM("key" to 0, "class" to "webview", "src" to unref(urlRef)), null, 8, _uA("src"))
                    } else {
                        // The comment node fills the child slot when no web-view is shown.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The lazy delegate builds the normalized styles once, on first use. The styles0 getter
         * creates a new map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Both classes use flex 1 1 0%, so they take up the free space of their parent.
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")), "webview" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ffffff")))
            }
    }
}
