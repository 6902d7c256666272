/*
 * Renders a top navigation bar with a back button, a centered one-line title and a "right" slot,
 * padded at the top by the device's safe-area inset. The setup closure keeps a reactive status-bar
 * height, which is set once on mount, and the render function reads the title and background
 * through the component proxy. A tap on back always emits "back" first. Unless customBack is true,
 * it then calls navigateBack, and if that fails and fallbackTab is non-empty it switches to that
 * tab. The companion object holds the static styles and the declared props and emits.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsPageNavBar : io.dcloud.uniapp.vue.VueComponent {
    constructor(__ins: io.dcloud.uniapp.vue.ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Declared as required in props and rendered as the bar's text through _tD.
     */
    open var title: String by `$props`
    /**
     * Applied as an inline backgroundColor on the outer view, next to the navbar class's black
     * background.
     */
    open var bgColor: String? by `$props`
    /**
     * Consulted only inside navigateBack's fail callback, and null and empty string both mean
     * there is no fallback.
     */
    open var fallbackTab: String? by `$props`
    /**
     * Only an exact true skips default navigation, so null and false both navigate back. This is
     * the one key listed in propsNeedCastKeys.
     */
    open var customBack: Boolean? by `$props`
    companion object {
        var setup: (__props: GenComponentsPageNavBar) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsPageNavBar
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Starts at 0, so the first render has no top padding until onMounted writes the
            // inset. Because it is a ref, that write re-renders the bar.
            val statusBarHeight = ref<Number>(0)
            fun gen_onBack_fn() {
                // Emitted before the customBack check, so listeners hear "back" even when default
                // navigation also runs.
                emit("back")
                // customBack 为 true 时由页面自行处理返回
                if (__props.customBack == true) {
                    return
                }
                // The fallback runs only when navigateBack reports failure. A successful pop never
                // touches fallbackTab.
                uni_navigateBack(NavigateBackOptions(fail = fun(_: NavigateBackFail) {
                    // The length check makes an empty string behave like an absent prop.
                    if (__props.fallbackTab != null && __props.fallbackTab!!.length > 0) {
                        uni_switchTab(SwitchTabOptions(url = __props.fallbackTab!!))
                    }
                }))
            }
            val onBack = ::gen_onBack_fn
            onMounted(fun() {
                // Read only once, at mount. For example, a top inset of 44 becomes paddingTop
                // "44px" in the render below.
                statusBarHeight.value = uni_getWindowInfo().safeAreaInsets.top
            })
            return fun(): Any? {
                return _cE("view", _uM("class" to "navbar", "style" to _nS(_uM("paddingTop" to (unref(statusBarHeight) + "px"), "backgroundColor" to _ctx.bgColor))), _uA(
                    _cE("view", _uM("class" to "navbar-content"), _uA(
                        _cE("view", _uM("class" to "back-btn", "onClick" to onBack), _uA(
                            _cE("view", _uM("class" to "back-circle"), _uA(
                                _cE("image", _uM("class" to "back-icon", "src" to "/static/icons/back@3x.png", "mode" to "aspectFit"))
                            ))
                        )),
                        _cE("text", _uM("class" to "navbar-title"), _tD(_ctx.title), 1),
                        _cE("view", _uM("class" to "navbar-right"), _uA(
                            renderSlot(_ctx.`$slots`, "right")
                        ))
                    ))
                ), 4)
            }
        }
        /**
         * Lazily normalizes styles0 through _nCS once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The title has flexGrow 1 and flexBasis 0%, so it fills the space between the
                // 28-wide back button and the 28-wide right box, which keeps it centered. It shows
                // one line and ends with an ellipsis.
                return _uM("navbar" to _pS(_uM("backgroundColor" to "#000000")), "navbar-content" to _pS(_uM("height" to 44, "paddingLeft" to 16, "paddingRight" to 16, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "back-btn" to _pS(_uM("width" to 28, "height" to 28, "alignItems" to "center", "justifyContent" to "center")), "back-circle" to _pS(_uM("width" to 28, "height" to 28, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.08)")), "back-icon" to _pS(_uM("width" to 16, "height" to 16)), "navbar-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500, "textAlign" to "center", "lines" to 1, "textOverflow" to "ellipsis")), "navbar-right" to _pS(_uM("width" to 28, "height" to 28, "alignItems" to "center", "justifyContent" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM(
            "back" to null
        )
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "title" to _uM<String, Any?>("type" to "String", "required" to true),
            "bgColor" to _uM<String, Any?>("type" to "String", "required" to false),
            "fallbackTab" to _uM<String, Any?>("type" to "String", "required" to false),
            "customBack" to _uM<String, Any?>("type" to "Boolean", "required" to false)
        ))
        /**
         * Holds customBack, the only Boolean among the declared props.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "customBack"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
