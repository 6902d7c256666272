/*
 * Shows a modal consent notice about sending user-selected media to a third-party AI service, and
 * reports the user's choice back to the parent. The parent controls it through the required
 * visible and confirmText props. Setup builds four handlers and returns a render function that
 * builds the overlay only while visible is true. Tapping the backdrop or the cancel button emits
 * "cancel", and the confirm button emits "agree". The two link texts pass protocol constants to
 * openProtocol.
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Component bound to a framework instance; its props are read through `$props` delegation rather
 * than stored fields.
 */
open class GenComponentsAiNoticeDialog : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Decides whether the render function builds the dialog tree or an empty placeholder.
     */
    open var visible: Boolean by `$props`
    /**
     * Label for the confirm button; it is shown as text interpolation, so it is never parsed as
     * markup.
     */
    open var confirmText: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsAiNoticeDialog) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsAiNoticeDialog
            val _cache = __ins.renderCache
            // Forwards to the instance emitter, so only the names declared in emits reach
            // listeners.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The two link handlers differ only in which protocol constant they pass to
            // openProtocol.
            fun gen_openFaceAuth_fn() {
                openProtocol(PROTOCOL_AI_FACE_AUTH)
            }
            val openFaceAuth = ::gen_openFaceAuth_fn
            fun gen_openSharingList_fn() {
                openProtocol(PROTOCOL_THIRD_PARTY)
            }
            val openSharingList = ::gen_openSharingList_fn
            // Used both by the backdrop and by the cancel button, so either action gives the
            // parent the same event.
            fun gen_cancel_fn() {
                emit("cancel")
            }
            val cancel = ::gen_cancel_fn
            fun gen_agree_fn() {
                emit("agree")
            }
            val agree = ::gen_agree_fn
            // The closure captures _ctx, so each call reads the current prop values.
            return fun(): Any? {
                return if (isTrue(_ctx.visible)) {
                    // The inner dialog's empty click handler with the stop modifier keeps taps
                    // inside the card from bubbling to the backdrop's cancel. The trailing 8 and
                    // the "onClick" list mark that prop as dynamic for patching.
                    _cE("view", _uM("key" to 0, "class" to "ai-notice-mask", "onClick" to cancel), _uA(_cE("view", _uM("class" to "ai-notice-dialog", "onClick" to withModifiers({
                    }, _uA(
                        "stop"
                    ))), _uA(_cE("text", _uM("class" to "ai-notice-title"), "AI生成须知"), _cE("text", _uM("class" to "ai-notice-copy"), "为提供包含证书照片、AI试镜视频片段等在内的专属数字内容生成服务，本平台需引入第三方AI技术支持。当您同意即代表您知情并明确授权，本平台可向第三方服务提供方（北京火山引擎科技有限公司，即“即梦”AI服务）传输您自主选定的多媒体素材（包含人脸图像或视频画面）。上述授权数据仅限于为您合成所请求的数字内容，明确禁止被用于任何人工智能算法或模型的训练。此外，最终生成的数字成果将依规添加“AI生成”显著标识且仅作展示之用，此生成过程将完整保留您的原始文件，绝不会对您的原始素材进行任何修改或替换。"), _cE("view", _uM("class" to "ai-notice-links"), _uA(_cE("text", _uM("class" to "ai-notice-link"), "详见"), _cE("text", _uM("class" to "ai-notice-link", "onClick" to openFaceAuth), "《实名核验与人脸信息授权书》"), _cE("text", _uM("class" to "ai-notice-link", "onClick" to openSharingList), "《第三方信息共享清单》"))), _cE("view", _uM("class" to "ai-notice-actions"), _uA(_cE("view", _uM("class" to "ai-notice-button ai-notice-cancel", "onClick" to cancel), _uA(_cE("text", _uM("class" to "ai-notice-cancel-text"), "暂不生成"))), _cE("view", _uM("class" to "ai-notice-button ai-notice-confirm", "onClick" to agree), _uA(_cE("text", _uM("class" to "ai-notice-confirm-text"), _tD(_ctx.confirmText), 1)))))), 8, _uA(
                        "onClick"
                    ))))
                } else {
                    // A comment placeholder keeps the v-if slot stable while the dialog is hidden.
                    _cC("v-if", true)
                }
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares both event names with no payload validation.
         */
        var emits = _uM<String, Any?>("cancel" to null, "agree" to null)
        /**
         * Both props are required, so the parent must always pass visible and confirmText.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true), "confirmText" to _uM("type" to "String", "required" to true)))
        /**
         * Lists visible as needing type casting, so an incoming value is coerced to Boolean before
         * use.
         */
        var propsNeedCastKeys = _uA(
            "visible"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        /**
         * A getter, so each access builds a new map; styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The dialog is 303 wide with 16 side padding, leaving 271 for content. With the
                // 11 margin on confirm, flexBasis 0% and equal grow give each button 130. A radius
                // of 20.5 on a height of 44 gives nearly pill-shaped buttons.
                return _uM("ai-notice-mask" to _pS(_uM("position" to "absolute", "zIndex" to 20, "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "paddingBottom" to 13, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.6)")), "ai-notice-dialog" to _pS(_uM("position" to "relative", "width" to 303, "paddingTop" to 24, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "boxSizing" to "border-box", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#151515")), "ai-notice-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "lineHeight" to "21px", "fontWeight" to 500, "textAlign" to "center")), "ai-notice-copy" to _pS(_uM("marginTop" to 10, "color" to "rgba(255,255,255,0.8)", "fontSize" to 13, "lineHeight" to "19px")), "ai-notice-links" to _pS(_uM("marginTop" to 8, "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "flex-start")), "ai-notice-link" to _pS(_uM("color" to "#ff7701", "fontSize" to 13, "lineHeight" to "19px")), "ai-notice-actions" to _pS(_uM("marginTop" to 28, "height" to 44, "flexDirection" to "row")), "ai-notice-button" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 44, "borderTopLeftRadius" to 20.5, "borderTopRightRadius" to 20.5, "borderBottomRightRadius" to 20.5, "borderBottomLeftRadius" to 20.5, "alignItems" to "center", "justifyContent" to "center")), "ai-notice-cancel" to _pS(_uM("backgroundColor" to "#2c2c2c")), "ai-notice-confirm" to _pS(_uM("marginLeft" to 11, "backgroundColor" to "#ff7701")), "ai-notice-cancel-text" to _pS(_uM("color" to "#959595", "fontSize" to 16, "fontWeight" to 500)), "ai-notice-confirm-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)))
            }
    }
}
