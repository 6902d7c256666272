/*
 * A bottom action sheet whose mask and panel stay in the tree while the internal `visible` ref is
 * true, with a watcher on the `visible` prop starting the open or the close. Opening mounts the
 * panel at a hidden offset and, after the next tick plus 60 ms, sets `shown` so the styled
 * transitions slide the panel up and fade the mask in. Closing clears `shown`, waits 260 ms for
 * those transitions to finish, then unmounts and, for user-driven closes, emits `select` with the
 * action key or `close`. A token counter makes pending timer callbacks from an earlier open or
 * close do nothing. The panel height is measured with a selector query so the hidden offset fits
 * the real content.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString

open class GenComponentsActionMenuSheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * The prop the parent controls; the setup keeps a separate internal ref of the same name that
     * stays true until the closing animation ends.
     */
    open var visible: Boolean by `$props`
    open var actions: UTSArray<ActionMenuItem> by `$props`
    open var cancelText: String? by `$props`
    companion object {
        /**
         * All state lives in this closure, one set per component instance, and the returned render
         * function reads it.
         */
        var setup: (__props: GenComponentsActionMenuSheet) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsActionMenuSheet
            val _cache = __ins.renderCache
            val actions = computed<UTSArray<ActionMenuItem>>(fun(): UTSArray<ActionMenuItem> {
                return __props.actions
            }
            )
            // `visible` decides whether the mask is rendered at all, while `shown` decides whether
            // the panel is in its on-screen position and the mask is opaque.
            val visible = ref(false)
            val shown = ref(false)
            // The bottom safe-area inset, clamped to zero or more, is added both to the panel's
            // bottom padding and to its hidden offset.
            val bottomSafe = ref<Number>(0)
            val windowWidth = ref<Number>(getWindowInfo().windowWidth)
            val useRoomy = computed<Boolean>(fun(): Boolean {
                return usesRoomyBody(windowWidth.value)
            }
            )
            // Zero means not yet measured, so `bodyStyle` falls back to its estimated height.
            val panelHeight = ref<Number>(0)
            val menuInstance = getCurrentInstance()
            var openTimer: Number? = null
            var closeTimer: Number? = null
            // Bumped on every open/close so that stale timer callbacks are ignored
            var timerToken: Number = 0
            // True from the start of a close until its timer fires, so a second user tap during
            // the animation cannot emit twice.
            var closing = false
            // Width and inset are refreshed on every call, but the panel is only measured while
            // the sheet is visible, after the next tick so the element exists.
            val updateLayout = fun() {
                val windowInfo = getWindowInfo()
                windowWidth.value = windowInfo.windowWidth
                bottomSafe.value = Math.max(0, windowInfo.safeAreaInsets.bottom)
                if (!visible.value) {
                    return
                }
                nextTick(fun(){
                    // Visibility is checked again because a close may have started before the tick
                    // ran.
                    if (menuInstance != null && menuInstance.proxy != null && visible.value) {
                        val query = createSelectorQuery().`in`(menuInstance.proxy!!)
                        query.select("#action-menu-panel").boundingClientRect(fun(rect){
                            val panel = rect as NodeInfo?
                            if (panel != null && panel.height != null && (panel.height!!).compareTo(0) > 0) {
                                panelHeight.value = panel.height!!
                            }
                        })
                        query.exec()
                    }
                }
                )
            }
            // Rotation or window resizing changes the width class and the inset, so layout is
            // measured again.
            onResize(fun(_: OnResizeOptions){
                updateLayout()
            }
            )
            // Each action adds a row to the panel, so a change in count calls for a new height.
            watch({ -> __props.actions.length }, fun(){
                updateLayout()
            }
            )
            // The token is bumped even when no timer is pending, which also turns a waiting
            // `nextTick` callback from `beginOpen` into a no-op.
            val clearTimers = fun() {
                timerToken = (timerToken).plus(1)
                if (openTimer != null) {
                    clearTimeout(openTimer!!)
                    openTimer = null
                }
                if (closeTimer != null) {
                    clearTimeout(closeTimer!!)
                    closeTimer = null
                }
            }
            // `shown` and `panelHeight` are reset before the panel renders, so it first appears at
            // the hidden offset and the later flip of `shown` animates the transform.
            val beginOpen = fun() {
                clearTimers()
                closing = false
                visible.value = true
                shown.value = false
                panelHeight.value = 0
                updateLayout()
                val token = timerToken
                nextTick(fun(){
                    // Stops if another open or close ran in the meantime or the parent has already
                    // set the prop back to false.
                    if (!numberEquals(token, timerToken) || !visible.value || !__props.visible) {
                        return
                    }
                    openTimer = setTimeout(fun(){
                        openTimer = null
                        if (numberEquals(token, timerToken) && visible.value && __props.visible) {
                            shown.value = true
                        }
                    }, 60)
                }
                )
            }
            // Stops when already hidden, or when a close is running and this call would emit; a
            // close without an event still restarts a close in progress.
            val finishClose = fun(key: String, withEvent: Boolean) {
                if (!visible.value || closing && withEvent) {
                    return
                }
                clearTimers()
                closing = true
                shown.value = false
                val token = timerToken
                // 260 ms matches the transition duration of the mask and sheet styles, so the mask
                // leaves the tree after it has faded.
                closeTimer = setTimeout(fun(){
                    closeTimer = null
                    // `shown` being true here means the sheet was reopened, so it must stay
                    // mounted.
                    if (!numberEquals(token, timerToken) || shown.value) {
                        return
                    }
                    visible.value = false
                    closing = false
                    // A close started by the parent setting the prop to false emits nothing,
                    // because the parent already knows.
                    if (!withEvent) {
                        return
                    }
                    // An empty key marks the cancel path, so an action whose key is empty also
                    // emits `close` and not `select`.
                    if (key.length > 0) {
                        __ins.emit("select", key)
                    } else {
                        __ins.emit("close")
                    }
                }, 260)
            }
            val closeSheet = fun() {
                finishClose("", true)
            }
            val chooseAction = fun(key: String) {
                finishClose(key, true)
            }
            // `immediate` makes a sheet mounted with the prop already true open at once; a false
            // start finds the internal ref false and does nothing.
            watch({ -> __props.visible }, fun(nextVisible: Boolean){
                if (nextVisible) {
                    beginOpen()
                } else if (visible.value) {
                    finishClose("", false)
                }
            }
            , WatchOptions(immediate = true))
            val bodyStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                // The estimate counts the fixed parts, 44 per row, 9 per gap between rows and the
                // inset; with 3 actions and a 34 inset it is 91 + 132 + 18 + 34 = 275, and a
                // larger measured height wins.
                val hiddenHeight = Math.max(panelHeight.value, 91 + __props.actions.length * 44 + Math.max(0, __props.actions.length - 1) * 9 + bottomSafe.value)
                // With a 34 inset the bottom padding is "46px"; when hidden, the panel moves down
                // by the full hidden height.
                return _uO("paddingBottom" to bottomSafe.value + 12 + "px", "transform" to if (shown.value) {
                    "translateY(0px)"
                } else {
                    "translateY(" + hiddenHeight.toString(10) + "px)"
                })
            }
            )
            // Falls back to the built-in label when the prop is null or empty.
            val cancelLabel = computed<String>(fun(): String {
                if (__props.cancelText != null && (__props.cancelText!!).length > 0) {
                    return __props.cancelText!!
                }
                return "取消"
            }
            )
            // Clearing on unmount bumps the token too, so any timer callback already queued finds
            // a stale token and stops.
            onUnmounted(fun(){
                clearTimers()
            }
            )
            // The mask closes the sheet on tap, while the panel's click handler uses `stop` so
            // taps inside it do not reach the mask.
            return fun(): Any? {
                return if (isTrue(unref(visible))) {
                    _cE("view", _uM("key" to 0, "class" to _nC(_uA("action-menu-mask", _uM("body-roomy" to unref(useRoomy)))), "style" to _nS(_uM("opacity" to if (unref(shown)) {
                        1
                    } else {
                        0
                    })), "onClick" to closeSheet), _uA(_cE("view", _uM("id" to "action-menu-panel", "class" to "action-menu-sheet", "style" to _nS(unref(bodyStyle)), "onClick" to withModifiers(fun(){}, _uA("stop"))), _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(actions), fun(action, index, _index, _cached): Any? {
                        // Rows are keyed by action key, and every row after the first gets the gap
                        // class, matching the 9 per gap in the height estimate.
                        return _cE("view", _uM("key" to action.key, "class" to _nC(_uA("action-menu-row", _uM("action-menu-row-gap" to ((index).compareTo(0) > 0)))), "onClick" to fun(){
                            chooseAction(action.key)
                        }), _uA(if (action.icon.length > 0) {
                            _cE("image", _uM("key" to 0, "class" to "action-menu-icon", "src" to action.icon, "mode" to "aspectFit"), null, 8, _uA("src"))
                        } else {
                            _cC("v-if", true)
                        }, _cE("text", _uM("class" to _nC(_uA("action-menu-text", _uM("action-menu-text-plain" to (action.icon.length == 0))))), _tD(action.label), 3)), 10, _uA("onClick"))
                    }), 128), _cE("view", _uM("class" to "action-menu-cancel", "onClick" to closeSheet), _uA(_cE("text", _uM("class" to "action-menu-cancel-text"), _tD(unref(cancelLabel)), 1)))), 12, _uA("onClick"))), 6)
                } else {
                    _cC("v-if", true)
                }
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * `select` carries the chosen action key, while `close` carries no payload.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "select" to null)
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true), "actions" to _uM("type" to "Array", "required" to true), "cancelText" to _uM("type" to "String", "required" to false)))
        var propsNeedCastKeys = _uA("visible")
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once, on first access, from the raw style table below.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The mask fades its opacity and the sheet moves its transform over 260 ms, the
                // same delay the close timer waits, and the `@TRANSITION` entry repeats these two
                // settings.
                return _uM("actid-refresh-loading" to _pS(_uM("!width" to 18, "!height" to 18, "!borderTopColor" to "#FF7701", "!borderRightColor" to "#FF7701", "!borderBottomColor" to "#FF7701", "!borderLeftColor" to "#FF7701")), "actid-refresh-text" to _uM("" to _uM("!marginLeft" to 8, "!color" to "rgba(255,255,255,0.72)", "!fontSize" to 12, "!lineHeight" to "17px", "!fontWeight" to 500), ".body-roomy " to _uM("!fontSize" to 14, "!lineHeight" to "20px")), "action-menu-mask" to _pS(_uM("position" to "absolute", "zIndex" to 62, "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "justifyContent" to "flex-end", "backgroundColor" to "rgba(0,0,0,0.6)", "transitionProperty" to "opacity", "transitionDuration" to "260ms", "transitionTimingFunction" to "ease-out")), "action-menu-sheet" to _pS(_uM("width" to "100%", "flexShrink" to 0, "paddingTop" to 19, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "backgroundColor" to "#151515", "boxSizing" to "border-box", "transitionProperty" to "transform", "transitionDuration" to "260ms", "transitionTimingFunction" to "ease-out")), "action-menu-row" to _pS(_uM("minHeight" to 44, "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "boxSizing" to "border-box", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "action-menu-row-gap" to _pS(_uM("marginTop" to 9)), "action-menu-icon" to _pS(_uM("width" to 18, "height" to 18, "flexShrink" to 0)), "action-menu-text" to _uM("" to _uM("minWidth" to 0, "flexShrink" to 1, "marginLeft" to 10, "color" to "#ffffff", "fontSize" to 12, "lineHeight" to "17px", "fontWeight" to 500, "textAlign" to "center"), ".body-roomy " to _uM("fontSize" to 14, "lineHeight" to "20px")), "action-menu-text-plain" to _pS(_uM("marginLeft" to 0)), "action-menu-cancel" to _pS(_uM("minHeight" to 46, "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "boxSizing" to "border-box", "marginTop" to 14, "marginLeft" to 16, "marginRight" to 16, "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.05)")), "action-menu-cancel-text" to _pS(_uM("color" to "rgba(255,255,255,0.7)", "fontSize" to 15, "lineHeight" to "22px", "fontWeight" to 500, "textAlign" to "center")), "@TRANSITION" to _uM("action-menu-mask" to _uM("property" to "opacity", "duration" to "260ms", "timingFunction" to "ease-out"), "action-menu-sheet" to _uM("property" to "transform", "duration" to "260ms", "timingFunction" to "ease-out")))
            }
    }
}
