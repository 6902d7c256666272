/*
 * Renders a modal prompt inviting the user to become a digital actor, shown only while the
 * required `visible` prop is true. `setup` captures the current instance, defines two handlers
 * that only emit "close" or "action", and returns a render function that runs on each render.
 * Tapping the dim mask or the close icon emits close, and tapping the orange button emits action.
 * The inner wrapper stops taps so they never reach the mask. The component never changes `visible`
 * itself, so the parent has to hide it in response to these events.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsBecomeActorDialog : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
    /**
     * Read through `$props` on each render, so when the parent toggles this flag the dialog is
     * re-rendered between the mask tree and the placeholder.
     */
    open var visible: Boolean by `$props`
    companion object {
        public var setup = fun(__props: GenComponentsBecomeActorDialog): Any {
            val vm = getCurrentInstance()
            // The double-bang calls assume `setup` runs while a component instance is current; the
            // proxy is cast so the render function can read the typed `visible` prop.
            val __ins = vm!!.proxy!! as GenComponentsBecomeActorDialog
            val __renderCache = vm.renderCache
            // Emits with no payload; closing only happens if the parent listens and sets `visible`
            // to false.
            fun close() {
                vm.emit("close")
            }
            // Emits with no payload as well, and it does not close the dialog, so the parent
            // decides whether to hide it after acting.
            fun action() {
                vm.emit("action")
            }
            // Returns a render function rather than a node, so reading `__ins.visible` inside it
            // is re-evaluated on every update.
            return fun(): Any? {
                return if (isTrue(__ins.visible)) {
                    // The mask is the root and carries key 0 so it is told apart from the
                    // placeholder branch. The card is a background layer at zIndex 0, the close
                    // button sits on top at zIndex 2, and the badge, text and button share zIndex
                    // 1 above the card. The badge `src` is marked as a dynamic prop because it is
                    // built from `REMOTE_IMAGE_BASE_URL` at render time.
                    _cE(
                        "view",
                        _uM("key" to 0, "class" to "become-mask", "onClick" to ::close),
                        _uA(
                            _cE(
                                "view",
                                // stops taps inside the dialog from reaching the mask's close handler
                                _uM("class" to "become-wrap", "onClick" to withModifiers(fun(){}, _uA(
                                    "stop"
                                ))),
                                _uA(
                                    _cE("view", _uM("class" to "become-card")),
                                    _cE(
                                        "view",
                                        _uM("class" to "become-close", "onClick" to ::close),
                                        _uA(
                                            _cE("image", _uM("class" to "become-close-icon", "src" to "/static/icons/close-grey@3x.png", "mode" to "aspectFit"))
                                        )
                                    ),
                                    _cE(
                                        "image",
                                        _uM("class" to "become-badge", "src" to (unref(REMOTE_IMAGE_BASE_URL) + "/market/actor-detail/become-actor-badge@3x.png"), "mode" to "aspectFit"),
                                        null,
                                        8,
                                        _uA(
                                            "src"
                                        )
                                    ),
                                    _cE("text", _uM("class" to "become-title"), "成为数字演员，开启更多可能"),
                                    _cE(
                                        "view",
                                        _uM("class" to "become-desc"),
                                        _uA(
                                            _cE("text", _uM("class" to "become-desc-line"), "让你的数字形象进入更多创作场景"),
                                            _cE("text", _uM("class" to "become-desc-line"), "成为数字演员即可生成AI试镜片")
                                        )
                                    ),
                                    _cE(
                                        "view",
                                        _uM("class" to "become-button", "onClick" to ::action),
                                        _uA(
                                            _cE("text", _uM("class" to "become-button-text"), "成为数字演员")
                                        )
                                    )
                                ),
                                8,
                                _uA(
                                    "onClick"
                                )
                            )
                        )
                    )
                } else {
                    // A comment placeholder keeps the v-if position in the tree while the dialog
                    // is hidden.
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Normalized lazily, once, on first access; `styles0` builds a new map on every call.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The wrap is 303 by 313, and the card starts at top 14 with height 299, so 14 +
                // 299 = 313 reaches the wrap's bottom. This leaves the 134-high badge poking 14
                // above the card. The close target is 44 by 44 at top 14, right 0, which puts it
                // in the card's top-right corner. A button radius of 23 on a height of 44 exceeds
                // the half-height of 22, so the ends are fully rounded.
                return _uM(
                    "become-mask" to _pS(_uM("position" to "absolute", "zIndex" to 120, "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "paddingTop" to 25, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.6)")),
                    "become-wrap" to _pS(_uM("position" to "relative", "width" to 303, "height" to 313, "alignItems" to "center")),
                    "become-card" to _pS(_uM("position" to "absolute", "zIndex" to 0, "left" to 0, "right" to 0, "top" to 14, "height" to 299, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#151515")),
                    "become-close" to _pS(_uM("position" to "absolute", "zIndex" to 2, "right" to 0, "top" to 14, "width" to 44, "height" to 44, "alignItems" to "center", "justifyContent" to "center")),
                    "become-close-icon" to _pS(_uM("width" to 16, "height" to 16)),
                    "become-badge" to _pS(_uM("position" to "relative", "zIndex" to 1, "width" to 178, "height" to 134)),
                    "become-title" to _pS(_uM("position" to "relative", "zIndex" to 1, "height" to 22, "marginTop" to 4, "color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500, "lineHeight" to "22px")),
                    "become-desc" to _pS(_uM("position" to "relative", "zIndex" to 1, "width" to 225, "marginTop" to 15, "alignItems" to "center")),
                    "become-desc-line" to _pS(_uM("color" to "#8a8a8a", "fontSize" to 14, "lineHeight" to "20px", "textAlign" to "center")),
                    "become-button" to _pS(_uM("position" to "relative", "zIndex" to 1, "width" to 243, "height" to 44, "marginTop" to 34, "borderTopLeftRadius" to 23, "borderTopRightRadius" to 23, "borderBottomRightRadius" to 23, "borderBottomLeftRadius" to 23, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ff7701")),
                    "become-button-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Both events are declared with null validators, so no payload is checked.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "action" to null)
        var props = _nP(
            _uM("visible" to _uM("type" to "Boolean", "required" to true))
        )
        /**
         * Lists `visible` so the runtime applies Boolean casting to the incoming value.
         */
        var propsNeedCastKeys = _uA(
            "visible"
        )
        /**
         * No child components are registered; the template uses only built-in view, text and image
         * elements.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
