/*
 * Shows a bottom sheet over a dimmed mask where the user picks one of four fixed rejection reasons
 * and confirms. The parent drives it through the `visible` and `submitting` props and hears back
 * only through the `close` and `confirm` events. Inside setup, a `selected` ref holds the chosen
 * reason, and tapping a row updates it. A watcher resets that choice each time the sheet opens.
 * While `submitting` is true, both close and confirm do nothing, and the confirm button shows a
 * dimmed progress label.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus

/**
 * Component class for the sheet; its reactive props are read from `$props` through delegated
 * properties.
 */
open class GenComponentsContractRejectSheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Required; the render function returns only a comment placeholder while it is false.
     */
    open var visible: Boolean by `$props`
    /**
     * Optional; null is treated the same as false by `busy`.
     */
    open var submitting: Boolean? by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsContractRejectSheet) -> Any? = fun(__props): Any? {
            // Setup needs the live instance to emit events and to read `visible` through the proxy
            // inside the render closure.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsContractRejectSheet
            val _cache = __ins.renderCache
            // Forwards to the instance emitter; the only events sent are `close` and `confirm`.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Order matters: index 0 is the default choice on creation and on every reopen. Each
            // label is also used as its row's render key, so labels must stay unique.
            val reasons = _uA(
                "题材/内容不适合",
                "与本人形象定位不符",
                "授权范围/用途不合适",
                "暂不接此类项目"
            ) as UTSArray<String>
            // Holds the label string itself, not an index, so `confirm` sends the text straight to
            // the parent.
            val selected = ref(reasons[0])
            // Stays 0 until mount fills it in. The sheet adds 12px on top, so an inset of 34 gives
            // `paddingBottom` "46px", and no inset gives "12px".
            val bottomSafePadding = ref<Number>(0)
            // Collapses the nullable prop to a plain Boolean. Both `null` and `false` give false.
            val busy = computed(fun(): Boolean = (__props.submitting != null && __props.submitting!!))
            // Shared by the mask tap and the close button. It is ignored while submitting so the
            // sheet cannot vanish mid-request.
            fun gen_close_fn() {
                if (busy.value) {
                    return
                }
                emit("close")
            }
            val close = ::gen_close_fn
            fun gen_select_fn(reason: String) {
                selected.value = reason
            }
            val select = ::gen_select_fn
            // Emits the current label but does not hide the sheet. The parent decides whether to
            // flip `visible` or set `submitting`, and a repeated tap while busy is dropped.
            fun gen_confirm_fn() {
                if (busy.value) {
                    return
                }
                emit("confirm", selected.value)
            }
            val confirm = ::gen_confirm_fn
            // reset the choice each time the sheet opens
            watch({ __props.visible }, fun(visible: Boolean){
                // A false value, when the sheet closes, leaves the choice alone, so the reset
                // happens only on the transition to open.
                if (visible) {
                    selected.value = reasons[0]
                }
            })
            onMounted(fun(){
                // Clamps a negative inset to 0 so the padding never drops below the 12px base.
                bottomSafePadding.value = Math.max(0, getWindowInfo().safeAreaInsets.bottom)
            })
            return fun(): Any? {
                // `isTrue` guards the prop read so the whole tree mounts only while the sheet is
                // visible.
                return if (isTrue(_ctx.visible)) {
                    // Any tap that lands on the mask outside the sheet goes through `close`, so
                    // the busy guard applies here too.
                    _cE("view", _uM("key" to 0, "class" to "reject-mask", "onClick" to close), _uA(
                        // the stop modifier keeps taps on the sheet from reaching the mask
                        _cE("view", _uM("class" to "reject-sheet", "style" to _nS(_uM("paddingBottom" to (unref(bottomSafePadding) + 12 + "px"))), "onClick" to withModifiers(fun(){}, _uA(
                            "stop"
                        ))), _uA(
                            _cE("text", _uM("class" to "reject-title"), "选择拒绝理由"),
                            _cE("text", _uM("class" to "reject-desc"), "理由将同步给制作方，便于其调整方案后再次邀约。"),
                            _cE("view", _uM("class" to "reject-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(reasons, fun(reason, index, __index, _cached): Any {
                                    // For example, the first row (index 0) gets only `reject-row`,
                                    // while rows 1 to 3 also get `reject-row-gap` for a 5px top
                                    // margin between rows.
                                    return _cE("view", _uM("key" to reason, "class" to _nC(_uA(
                                        "reject-row",
                                        _uM("reject-row-gap" to (index > 0))
                                    )), "onClick" to fun(){
                                        // Only updates the choice. Nothing is emitted until
                                        // confirm is tapped.
                                        select(reason)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "reject-reason"), _tD(reason), 1),
                                        _cE("image", _uM("class" to "reject-radio", "src" to if (reason == unref(selected)) {
                                            "/static/contract/radio-on@3x.png"
                                        } else {
                                            "/static/contract/radio-off@3x.png"
                                        }, "mode" to "aspectFit"), null, 8, _uA(
                                            "src"
                                        ))
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }), 64)
                            )),
                            _cE("view", _uM("class" to _nC(_uA(
                                "reject-confirm",
                                _uM("reject-confirm-busy" to unref(busy))
                            )), "onClick" to confirm), _uA(
                                _cE("text", _uM("class" to "reject-confirm-text"), _tD(if (unref(busy)) {
                                    "提交中..."
                                } else {
                                    "确认"
                                }), 1)
                            ), 2),
                            _cE("view", _uM("class" to "reject-close", "onClick" to close), _uA(
                                _cE("image", _uM("class" to "reject-close-icon", "src" to "/static/icons/close-grey@3x.png", "mode" to "aspectFit"))
                            ))
                        ), 12, _uA(
                            "onClick"
                        ))
                    ))
                } else {
                    // Placeholder node that stands in for the hidden sheet, so showing it again
                    // mounts a fresh tree.
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Built once on first access from the single style group below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The mask fills its positioned parent, and `justifyContent: flex-end` pins the
                // sheet to the bottom. The close button is placed absolutely inside the relatively
                // positioned sheet, and long reason text is cut to one line with an ellipsis.
                return _uM("reject-mask" to _pS(_uM("position" to "absolute", "zIndex" to 70, "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "justifyContent" to "flex-end", "backgroundColor" to "rgba(0,0,0,0.6)")), "reject-sheet" to _pS(_uM("position" to "relative", "paddingLeft" to 16, "paddingRight" to 16, "paddingTop" to 24, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "backgroundColor" to "#151515")), "reject-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 20, "fontWeight" to 600, "lineHeight" to "26px")), "reject-desc" to _pS(_uM("marginTop" to 7, "color" to "#8a8a8a", "fontSize" to 14, "lineHeight" to "20px")), "reject-list" to _pS(_uM("marginTop" to 12)), "reject-row" to _pS(_uM("height" to 44, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "reject-row-gap" to _pS(_uM("marginTop" to 5)), "reject-reason" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 12, "color" to "#ffffff", "fontSize" to 16, "lineHeight" to "21px", "lines" to 1, "textOverflow" to "ellipsis")), "reject-radio" to _pS(_uM("width" to 20, "height" to 20)), "reject-confirm" to _pS(_uM("height" to 46, "marginTop" to 20, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "backgroundColor" to "#ff7701")), "reject-confirm-busy" to _pS(_uM("opacity" to 0.6)), "reject-confirm-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)), "reject-close" to _pS(_uM("position" to "absolute", "right" to 2, "top" to 15, "width" to 44, "height" to 44, "alignItems" to "center", "justifyContent" to "center")), "reject-close-icon" to _pS(_uM("width" to 16, "height" to 16)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events the parent can listen for. `confirm` carries the chosen label as
         * its only argument.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "confirm" to null)
        /**
         * Only `visible` is required. A parent that never passes `submitting` gets a sheet that is
         * never busy.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true), "submitting" to _uM("type" to "Boolean", "required" to false)))
        /**
         * Both Boolean props are listed here so their raw values are cast before the getters above
         * read them.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "visible",
            "submitting"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
