/*
 * Shows a full-screen app-update dialog whenever the shared visibility flag is true and release
 * data is present. Setup reads shared update state (visibility, release, state, progress, message)
 * and window metrics, then derives paddings and a dialog height that fits the space left between
 * the safe-area insets. A resize handler refreshes those metrics, so the computed sizes follow
 * rotation or window changes. The render function builds a mask, the dialog body, release notes
 * that scroll, and a footer whose button label, progress bar, message and "later" button all
 * follow the current state. Taps on the footer hand off to startAppUpdate or
 * dismissAppUpdateDialog.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult

/**
 * The component's behavior lives in its companion object: setup builds reactive state and returns
 * the render function, and the static style map provides its classes.
 */
open class GenComponentsAppUpdateDialog : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenComponentsAppUpdateDialog) -> Any? = fun(props: GenComponentsAppUpdateDialog): Any? {
            // Throws if no component instance is active, so setup must run only during component
            // creation.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsAppUpdateDialog
            val __cache = __ins.renderCache
            // These accessors provide refs shared outside this component, and the render function
            // reads them through unref. Changes made elsewhere, such as a progress update,
            // re-render this dialog.
            val dialogVisible = useAppUpdateDialogVisible()
            val release = useAppUpdateRelease()
            val state = useAppUpdateState()
            val progress = useAppUpdateProgress()
            val message = useAppUpdateMessage()
            // Window metrics are read once here to seed the refs below, and the resize handler
            // overwrites them later.
            val windowInfo: GetWindowInfoResult = uni_getWindowInfo()
            val windowHeight = ref<Number>(windowInfo.windowHeight)
            // top inset is at least 16, plus 14 of extra spacing
            val paddingTop = ref(Math.max(*arrayOf<Number>(
                16,
                windowInfo.safeAreaInsets.top
            )) + 14)
            // The bottom inset is also floored at 16, with no extra spacing added. An inset of 34
            // gives 34 and an inset of 0 gives 16.
            val paddingBottom = ref(Math.max(16, windowInfo.safeAreaInsets.bottom))
            // Space left for the dialog after both paddings. With a window height of 800, a top
            // inset of 47 (padding 61) and a bottom inset of 34, the result is 800 - 61 - 34 =
            // 705.
            val availableHeight = computed<Number>(fun(): Number {
                // The floor of 0 keeps a very short window from producing a negative height.
                return Math.max(0, windowHeight.value - paddingTop.value - paddingBottom.value)
            }
            )
            // Below 380, the dialog gets the compact class, which shrinks its vertical padding and
            // the margins of the notes, footer and "later" button.
            val compact = computed<Boolean>(fun(): Boolean {
                return availableHeight.value < 380
            }
            )
            // The preferred height is 42 less for forced updates, which matches the hidden "later"
            // button (height 25 plus marginTop 17). With 705 available, a non-forced release gets
            // 426. With 350 available, the dialog gets 350 and is also compact.
            val dialogHeight = computed<Number>(fun(): Number {
                return Math.min(*arrayOf<Number>(
                    if (release.value?.forceUpdate == true) {
                        384
                    } else {
                        426
                    },
                    availableHeight.value
                ))
            }
            )
            // Any state other than exactly "idle" counts as busy, including states this component
            // has no label for. Busy only adds the class that sets opacity to 0.5.
            val busy = computed<Boolean>(fun(): Boolean {
                return state.value != "idle"
            }
            )
            // States are checked in order, and any state without a match shows the default label.
            // While downloading, a progress of 42 renders as "下载中 42%" in base 10.
            val buttonText = computed<String>(fun(): String {
                if (state.value == "downloading") {
                    return "下载中 " + progress.value.toString(10) + "%"
                }
                if (state.value == "installing") {
                    return "正在打开安装程序"
                }
                if (state.value == "opening-store") {
                    return "正在打开 App Store"
                }
                return "立即更新"
            }
            )
            // These local functions only forward to the shared update actions. Passing them as
            // function references gives the render function stable handler values.
            fun gen_updateApp_fn() {
                startAppUpdate()
            }
            val updateApp = ::gen_updateApp_fn
            fun gen_postponeAppUpdate_fn() {
                dismissAppUpdateDialog()
            }
            val postponeAppUpdate = ::gen_postponeAppUpdate_fn
            // This repeats the setup formulas for both paddings exactly. If one formula changes,
            // the other must change with it, or sizes will shift after the first resize.
            onResize(fun(options: OnResizeOptions){
                val nextWindowInfo = uni_getWindowInfo()
                windowHeight.value = nextWindowInfo.windowHeight
                paddingTop.value = Math.max(*arrayOf<Number>(
                    16,
                    nextWindowInfo.safeAreaInsets.top
                )) + 14
                paddingBottom.value = Math.max(16, nextWindowInfo.safeAreaInsets.bottom)
            }
            )
            // This closure is the render function. It runs again whenever any ref it unwraps
            // changes.
            return fun(): Any? {
                // Both conditions must hold, because the branch below uses release!! in several
                // places. The cast expects the visibility ref to hold a Boolean.
                return if (isTrue(unref(dialogVisible) as Boolean && unref(release) != null)) {
                    // The mask stops tap propagation and stops and prevents touchmove, so the page
                    // underneath neither receives taps nor scrolls while the dialog is open. The
                    // dialog also stops its own clicks, so taps inside it do not reach the mask.
                    _cE("view", _uM("key" to 0, "class" to "app-update-mask", "style" to _nS(_uM("paddingTop" to unref(paddingTop) + "px", "paddingBottom" to unref(paddingBottom) + "px")), "onClick" to withModifiers(fun(){}, _uA(
                        "stop"
                    )), "onTouchmove" to withModifiers(fun(){}, _uA(
                        "stop",
                        "prevent"
                    ))), _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "app-update-dialog",
                            _uM("app-update-dialog-compact" to unref(compact))
                        )), "style" to _nS(_uM("height" to unref(dialogHeight) + "px")), "onClick" to withModifiers(fun(){}, _uA(
                            "stop"
                        ))), _uA(
                            _cE("view", _uM("class" to "app-update-rocket-frame"), _uA(
                                _cE("image", _uM("class" to "app-update-rocket", "src" to unref(REMOTE_IMAGE_BASE_URL) + "/app-update/rocket.png", "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                ))
                            )),
                            _cE("view", _uM("class" to "app-update-header"), _uA(
                                _cE("view", _uM("class" to "app-update-heading"), _uA(
                                    _cE("text", _uM("class" to "app-update-title"), "发现"),
                                    _cE("text", _uM("class" to "app-update-title app-update-accent"), "新版本")
                                )),
                                _cE("text", _uM("class" to "app-update-version"), "v" + _tD(unref(release)!!.version), 1),
                                _cE("view", _uM("class" to "app-update-divider"))
                            )),
                            _cE("scroll-view", _uM("class" to "app-update-notes", "scroll-y" to true, "show-scrollbar" to false, "onTouchmove" to withModifiers(fun(){}, _uA(
                                "stop"
                            ))), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(release)!!.releaseNotes, fun(note, index, __index, _cached): Any {
                                    // Each note gets the "· " prefix and is keyed by its index, so
                                    // notes whose order changes are matched by position rather
                                    // than by content.
                                    return _cE("text", _uM("key" to index, "class" to "app-update-note"), "· " + _tD(note), 1)
                                }
                                ), 128)
                            ), 40, _uA(
                                "onTouchmove"
                            )),
                            _cE("view", _uM("class" to "app-update-footer"), _uA(
                                _cE("view", _uM("class" to _nC(_uA(
                                    "app-update-button",
                                    _uM("app-update-button-disabled" to unref(busy))
                                )), "onClick" to updateApp), _uA(
                                    _cE("text", _uM("class" to "app-update-button-text"), _tD(unref(buttonText)), 1)
                                ), 2),
                                if (unref(state) == "downloading") {
                                    // The bar exists only while downloading. The fill width is the
                                    // progress value taken as a percentage, so 42 becomes "42%".
                                    _cE("view", _uM("key" to 0, "class" to "app-update-progress"), _uA(
                                        _cE("view", _uM("class" to "app-update-progress-fill", "style" to _nS(_uM("width" to unref(progress) + "%"))), null, 4)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (unref(message).length > 0) {
                                    // The message line appears only for a non-empty string. Its
                                    // style clips the text to two lines with an ellipsis.
                                    _cE("text", _uM("key" to 1, "class" to "app-update-message"), _tD(unref(message)), 1)
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(!unref(release)!!.forceUpdate)) {
                                    // The "later" button is omitted for forced updates, so
                                    // dismissing is possible only when forceUpdate is false. Its
                                    // busy class changes only opacity, and the click handler stays
                                    // attached.
                                    _cE("view", _uM("key" to 2, "class" to _nC(_uA(
                                        "app-update-later",
                                        _uM("app-update-button-disabled" to unref(busy))
                                    )), "onClick" to postponeAppUpdate), _uA(
                                        _cE("text", _uM("class" to "app-update-later-text"), "暂不")
                                    ), 2)
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ), 14, _uA(
                            "onClick"
                        ))
                    ), 44, _uA(
                        "onClick",
                        "onTouchmove"
                    ))
                } else {
                    // A placeholder comment node renders when the dialog is hidden, so the
                    // component still returns a node.
                    _cC("v-if", true)
                }
            }
            ;
        }
        ;
        // The style map is normalized once, on first access, and then reused.
        val styles by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // This getter builds a new map on each read. Entries keyed by "" are the base rules, and
        // ".app-update-dialog-compact " entries override margins only under a compact dialog.
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("app-update-mask" to _pS(_uM("position" to "absolute", "zIndex" to 100, "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.6)")), "app-update-dialog" to _pS(_uM("position" to "relative", "width" to "80.8%", "maxWidth" to 360, "paddingTop" to 32, "paddingRight" to 16, "paddingBottom" to 28, "paddingLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "overflow" to "hidden", "backgroundColor" to "#151515")), "app-update-dialog-compact" to _pS(_uM("paddingTop" to 16, "paddingBottom" to 16)), "app-update-rocket-frame" to _pS(_uM("position" to "absolute", "width" to 160, "height" to 160, "top" to 0, "right" to 0, "overflow" to "hidden")), "app-update-rocket" to _pS(_uM("position" to "absolute", "width" to 178, "height" to 170, "top" to -8, "left" to -17)), "app-update-header" to _pS(_uM("flexShrink" to 0)), "app-update-heading" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "app-update-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 24, "fontWeight" to 600, "lineHeight" to "34px")), "app-update-accent" to _pS(_uM("color" to "#ff7701")), "app-update-version" to _pS(_uM("marginTop" to 4, "color" to "rgba(255,255,255,0.5)", "fontSize" to 14, "lineHeight" to "20px")), "app-update-divider" to _pS(_uM("width" to 21, "height" to 2, "marginTop" to 14, "borderTopLeftRadius" to 21, "borderTopRightRadius" to 21, "borderBottomRightRadius" to 21, "borderBottomLeftRadius" to 21, "backgroundColor" to "#ff7701")), "app-update-notes" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "minHeight" to 0, "marginTop" to 18), ".app-update-dialog-compact " to _uM("marginTop" to 12)), "app-update-note" to _pS(_uM("color" to "rgba(255,255,255,0.8)", "fontSize" to 13, "lineHeight" to "21px")), "app-update-footer" to _uM("" to _uM("flexShrink" to 0, "marginTop" to 20), ".app-update-dialog-compact " to _uM("marginTop" to 12)), "app-update-button" to _pS(_uM("height" to 44, "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ff7701")), "app-update-button-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)), "app-update-button-disabled" to _pS(_uM("opacity" to 0.5)), "app-update-later" to _uM("" to _uM("height" to 25, "marginTop" to 17, "alignItems" to "center", "justifyContent" to "center"), ".app-update-dialog-compact " to _uM("marginTop" to 10)), "app-update-later-text" to _pS(_uM("color" to "rgba(255,255,255,0.5)", "fontSize" to 15, "lineHeight" to "25px")), "app-update-progress" to _pS(_uM("height" to 3, "marginTop" to 8, "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "overflow" to "hidden", "backgroundColor" to "#303030")), "app-update-progress-fill" to _pS(_uM("height" to 3, "backgroundColor" to "#ff7701")), "app-update-message" to _pS(_uM("maxHeight" to 36, "marginTop" to 10, "overflow" to "hidden", "lines" to 2, "textOverflow" to "ellipsis", "color" to "rgba(255,255,255,0.6)", "fontSize" to 12, "lineHeight" to "18px", "textAlign" to "center")))
            }
        // The component declares no props, emits, injections or child components. Attributes from
        // the parent fall through to the root node because inheritAttrs is true.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
