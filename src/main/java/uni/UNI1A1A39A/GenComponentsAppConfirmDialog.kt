/*
 * Shows a modal confirmation dialog whose visibility, texts, loading state and optional corner
 * radius all come from props. It reports the user's choice only through "cancel" and "confirm"
 * events. The setup function builds a computed inline style and two click handlers, then returns a
 * render function that reads the current props through the proxy. Clicking the backdrop or the
 * cancel button emits cancel, and the primary button emits confirm. Both events are ignored while
 * loading is true. Static class styles come from styles0 and are exposed through the lazily built
 * styles.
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.plus

/**
 * The component keeps no state of its own, so the parent must change visible and loading in
 * response to the emitted events.
 */
open class GenComponentsAppConfirmDialog : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    open var visible: Boolean by `$props`
    open var title: String by `$props`
    open var message: String by `$props`
    open var confirmText: String by `$props`
    open var cancelText: String by `$props`
    open var loading: Boolean by `$props`
    /**
     * This is the only prop that is not required. When it is null the dialog falls back to 20,
     * which matches the radius in the confirm-dialog class.
     */
    open var borderRadius: Number? by `$props`
    companion object {
        var setup: (GenComponentsAppConfirmDialog) -> Any? = fun(props: GenComponentsAppConfirmDialog): Any? {
            val __ins = getCurrentInstance()!!
            val __props = props as GenComponentsAppConfirmDialog
            val __returned__ = __ins.proxy as GenComponentsAppConfirmDialog
            val __ctx = __ins.renderCache
            // The style is recomputed when borderRadius changes. For example, null yields "20px"
            // and 8 yields "8px". The inline value sits on top of the class's fixed corner radii.
            val dialogStyle = computed(fun():Any {
                return _uO(
                    "borderRadius" to ((__props.borderRadius ?: 20) + "px")
                )
            }
            )
            // The loading guard stops both the backdrop and the cancel button from dismissing the
            // dialog while an operation is still running.
            val onCancel = fun(){
                if (__props.loading) {
                    return
                }
                __ins.emit("cancel")
            }
            // This uses the same guard as onCancel, so repeated taps during loading emit no
            // further confirm events.
            val onConfirm = fun(){
                if (__props.loading) {
                    return
                }
                __ins.emit("confirm")
            }
            return fun(): Any? {
                // When visible is false the else branch is taken and none of the dialog's elements
                // are rendered.
                return if (isTrue(__returned__.visible)) {
                    // The mask is absolutely positioned on all four sides, and clicking it runs
                    // onCancel. The inner panel's click handler is an empty function with the stop
                    // modifier, so taps inside the panel do not reach the mask and close it.
                    _cE("view", _uM("key" to 0, "class" to "confirm-mask", "onClick" to onCancel), _uA(
                        _cE("view", _uM("class" to "confirm-dialog", "style" to _nS(unref(dialogStyle)), "onClick" to withModifiers({ }, _uA(
                            "stop"
                        ))), _uA(
                            _cE("text", _uM("class" to "confirm-title"), _tD(__returned__.title), 1),
                            _cE("text", _uM("class" to "confirm-message"), _tD(__returned__.message), 1),
                            _cE("view", _uM("class" to "confirm-actions"), _uA(
                                _cE("view", _uM("class" to "confirm-button cancel-button", "onClick" to onCancel), _uA(
                                    _cE("text", _uM("class" to "cancel-text"), _tD(__returned__.cancelText), 1)
                                )),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "confirm-button primary-button",
                                    _uM("button-disabled" to __returned__.loading)
                                )), "onClick" to onConfirm), _uA(
                                    _cE("text", _uM("class" to "primary-text"), _tD(if (__returned__.loading) {
                                        "处理中..."
                                    } else {
                                        // While loading, the button shows a fixed label instead of
                                        // confirmText and also gets the button-disabled class,
                                        // which sets opacity to 0.5. Its click still calls
                                        // onConfirm, which then returns early.
                                        __returned__.confirmText
                                    }), 1)
                                ), 2)
                            ))
                        ), 12, _uA(
                            "onClick"
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }

        /**
         * These styles are built on first access from styles0. Because styles0 is a getter, each
         * read of styles0 itself creates a new map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("confirm-mask" to _pS(_uM("position" to "absolute", "zIndex" to 80, "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "paddingBottom" to 20, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.6)")), "confirm-dialog" to _pS(_uM("width" to 303, "height" to 163, "paddingTop" to 17, "alignItems" to "center", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "#151515")), "confirm-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)), "confirm-message" to _pS(_uM("width" to 230, "marginTop" to 11, "color" to "#8a8a8a", "fontSize" to 14, "lineHeight" to "20px", "textAlign" to "center")), "confirm-actions" to _pS(_uM("width" to 271, "height" to 44, "marginTop" to 16, "flexDirection" to "row")), "confirm-button" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 44, "borderTopLeftRadius" to 23, "borderTopRightRadius" to 23, "borderBottomRightRadius" to 23, "borderBottomLeftRadius" to 23, "alignItems" to "center", "justifyContent" to "center")), "cancel-button" to _pS(_uM("backgroundColor" to "#2c2c2c")), "primary-button" to _pS(_uM("marginLeft" to 11, "backgroundColor" to "#ff7701")), "cancel-text" to _pS(_uM("color" to "#959595", "fontSize" to 16, "fontWeight" to 500)), "primary-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)), "button-disabled" to _pS(_uM("opacity" to 0.5)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These declare the two events that the handlers emit. Neither event carries a payload.
         */
        var emits: Map<String, Any?> = _uM("cancel" to null, "confirm" to null)
        /**
         * Every prop except borderRadius is marked required, so the parent has to pass all six of
         * them.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true), "title" to _uM("type" to "String", "required" to true), "message" to _uM("type" to "String", "required" to true), "confirmText" to _uM("type" to "String", "required" to true), "cancelText" to _uM("type" to "String", "required" to true), "loading" to _uM("type" to "Boolean", "required" to true), "borderRadius" to _uM("type" to "Number", "required" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "visible",
            "loading"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
