/*
 * A modal dialog component that, while the required `visible` prop is true, draws a dimmed
 * full-screen mask with a dark card holding a close button, an icon, a title, a description and an
 * upload button. It keeps no state of its own. The parent controls visibility through `visible`,
 * and the dialog only reports taps by emitting `close` (mask or close button) or `upload` (the
 * button). Because nothing here ever clears `visible`, the parent has to handle `close` for the
 * dialog to disappear. Styling comes from the class map in `styles0`, which is normalized once
 * into `styles`.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsUploadStandardImageDialog : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    var visible: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUploadStandardImageDialog) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUploadStandardImageDialog
            val _cache = __ins.renderCache
            // Thin wrapper so the handlers below can fire events declared in `emits`. The extra
            // arguments are forwarded as they are.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            fun gen_close_fn() {
                emit("close")
            }
            val close = ::gen_close_fn
            fun gen_upload_fn() {
                emit("upload")
            }
            val upload = ::gen_upload_fn
            return fun(): Any? {
                return if (isTrue(_ctx.visible)) {
                    // The card's click handler is an empty function with the `stop` modifier, so
                    // taps inside the card do not bubble up to the mask's close handler. The close
                    // button sits inside the card, so it needs its own `close` handler. The
                    // trailing `8` with `["onClick"]` marks the card's `onClick` prop as dynamic
                    // for patching.
                    _cE("view", _uM("key" to 0, "class" to "standard-mask", "onClick" to close), _uA(_cE("view", _uM("class" to "standard-dialog", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(_cE("view", _uM("class" to "standard-close", "onClick" to close), _uA(_cE("image", _uM("class" to "standard-close-icon", "src" to "/static/icons/close@3x.png", "mode" to "aspectFit")))), _cE("image", _uM("class" to "standard-icon", "src" to "/static/portrait/standard-image@3x.png", "mode" to "aspectFit")), _cE("text", _uM("class" to "standard-title"), "上传标准形象"), _cE("text", _uM("class" to "standard-desc"), "完善形象资料，让制作方更快发现你"), _cE("view", _uM("class" to "standard-button", "onClick" to upload), _uA(_cE("text", _uM("class" to "standard-button-text"), "立即上传")))), 8, _uA("onClick"))))
                } else {
                    // When hidden, a `v-if` comment placeholder holds the position, so the mask
                    // can be inserted there again when `visible` turns true.
                    _cC("v-if", true)
                }
            }
        }
        
        /**
         * Computed on first access from `styles0` and reused by every instance afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The mask's `paddingBottom` of 106 shrinks the centering area, so the 240-high
                // card sits 53 units above the true vertical centre. A `zIndex` of 60 places the
                // mask above sibling content that has a lower z-index.
                return _uM("standard-mask" to _pS(_uM("position" to "absolute", "zIndex" to 60, "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "paddingBottom" to 106, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.6)")), "standard-dialog" to _pS(_uM("position" to "relative", "width" to 303, "height" to 240, "alignItems" to "center", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#151515")), "standard-close" to _pS(_uM("position" to "absolute", "right" to 0, "top" to 0, "width" to 44, "height" to 44, "alignItems" to "center", "justifyContent" to "center")), "standard-close-icon" to _pS(_uM("width" to 16, "height" to 16)), "standard-icon" to _pS(_uM("width" to 64, "height" to 64, "marginTop" to 32)), "standard-title" to _pS(_uM("height" to 22, "marginTop" to 10, "color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500, "lineHeight" to "22px")), "standard-desc" to _pS(_uM("width" to 224, "marginTop" to 5, "color" to "#8a8a8a", "fontSize" to 14, "lineHeight" to "20px", "textAlign" to "center")), "standard-button" to _pS(_uM("width" to 243, "height" to 44, "marginTop" to 23, "borderTopLeftRadius" to 23, "borderTopRightRadius" to 23, "borderBottomRightRadius" to 23, "borderBottomLeftRadius" to 23, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ff7701")), "standard-button-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("close" to null, "upload" to null)
        /**
         * `visible` is required and typed Boolean. It is also listed in `propsNeedCastKeys`, so
         * incoming values are cast to that type.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "visible"
        )
        
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
