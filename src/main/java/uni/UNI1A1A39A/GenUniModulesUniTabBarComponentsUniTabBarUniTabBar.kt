/*
 * Renders a tab bar container that slides and fades in or out and lets child tab items and an
 * optional mid button register with it. It reads its reveal flag and colours from props, and it
 * injects a layout and a tab-change callback from an ancestor. It then provides registration
 * callbacks and the change callback to its children. Counters those children bump feed watchers
 * that check the mid-button layout. The computed inline style turns tabbarVisible into opacity and
 * a translateY offset, and a version counter lets any cancel invalidate a reveal that is still
 * pending.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

open class GenUniModulesUniTabBarComponentsUniTabBarUniTabBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Each prop accessor reads and writes the matching entry of $props with a cast.
     */
    open var revealed: Boolean
        get() {
            return this.`$props`["revealed"] as Boolean
        }
        set(value) {
            this.`$props`["revealed"] = value
        }
    open var backgroundColor: String
        get() {
            return this.`$props`["backgroundColor"] as String
        }
        set(value) {
            this.`$props`["backgroundColor"] = value
        }
    open var borderTopColor: String
        get() {
            return this.`$props`["borderTopColor"] as String
        }
        set(value) {
            this.`$props`["borderTopColor"] = value
        }
    companion object {
        var setup: (__props: GenUniModulesUniTabBarComponentsUniTabBarUniTabBar) -> Any? = fun(__props: GenUniModulesUniTabBarComponentsUniTabBarUniTabBar): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUniTabBarComponentsUniTabBarUniTabBar
            val _cache = __ins.renderCache
            // Read once during setup, so a later change to the safe area does not update
            // bottomSpace. Negative insets are clamped to 0.
            val sysInfo = getWindowInfo()
            val bottomSpace = Math.max(0, sysInfo.safeAreaInsets.bottom)
            // Without an ancestor provider, the layout falls back to a 50px base height and normal
            // (non-full) mode.
            val layout: Ref<UniTabBarLayout> = inject("uniTabBarLayout", ref(UniTabBarLayout(50, false)))
            val onTabChange = inject<(index: Number) -> Unit>("uniTabBarChangeTab", { index -> })
            val registeredItemCount = ref<Number>(0)
            val hasMidButton = ref(false)
            val tabbarVisible = ref(false)
            var mounted = false
            // Handle of the delayed reveal scheduled in onMounted, or null when none is pending.
            var revealTimer: Number? = null
            // Bumped on every cancel so that pending reveal callbacks become stale
            var revealVersion: Number = 0
            // The version is raised before the timer is cleared, so a reveal still queued in
            // nextTick, which has no timer yet, also sees a mismatch and does nothing.
            val cancelRevealTimer = fun(){
                revealVersion++
                if (revealTimer != null) {
                    clearTimeout(revealTimer!!)
                    revealTimer = null
                }
            }
            // Hiding takes effect at once. Showing before mount is left to onMounted's delayed
            // reveal, while showing after mount is immediate.
            watch(fun(): Boolean {
                return __props.revealed
            }
            , fun(next: Boolean){
                cancelRevealTimer()
                if (!next) {
                    tabbarVisible.value = false
                    return
                }
                if (mounted) {
                    tabbarVisible.value = true
                }
            }
            )
            // Clearing mounted makes any callback that still fires fail its mounted check.
            onUnmounted(fun(){
                mounted = false
                cancelRevealTimer()
            }
            )
            // The hidden offset covers the bar plus the safe area: with a base height of 50 and
            // bottomSpace 34, the style becomes translateY(84px) with opacity 0.
            val rootStyle = computed(fun(): UTSJSONObject {
                return _uO("height" to layout.value.tabListBaseHeight + "px", "backgroundColor" to __props.backgroundColor, "borderTopColor" to __props.borderTopColor, "opacity" to if (tabbarVisible.value) 1 else 0, "transform" to if (tabbarVisible.value) "translateY(0px)" else "translateY(" + (layout.value.tabListBaseHeight + bottomSpace).toString(10) + "px)")
            }
            )
            // Full mode positions the bar absolutely at the bottom over the content, while normal
            // mode keeps it in the flow.
            val rootClass = computed(fun(): String {
                return if (layout.value.tabContentHeightFull) {
                    "uni-tab-list-root-full"
                } else {
                    "uni-tab-list-root-normal"
                }
            }
            )
            // Without a mid button this is always true. With one, 4 items give true, while 3 or 0
            // give false.
            val shouldAllowGap = computed(fun(): Boolean {
                return !hasMidButton.value || registeredItemCount.value > 0 && numberEquals(registeredItemCount.value % 2, 0)
            }
            )
            // Returns the count before incrementing, so items are indexed 0, 1, 2 in the order
            // they register.
            val registerItem = fun(): Number {
                val index = registeredItemCount.value
                registeredItemCount.value++
                return index
            }

            // Only records that a mid button exists; the width and height are checked for being
            // positive but not stored.
            val registerMidButton = fun(width: Number, height: Number) {
                hasMidButton.value = true
                if (width <= 0) {
                    console.warn("uni-tab-midbutton: width 必须大于 0")
                }
                if (height <= 0) {
                    console.warn("uni-tab-midbutton: height 必须大于 0")
                }
            }

            // Only emits a warning when a mid button is paired with an odd or zero item count.
            val syncOccupiedHeight = fun() {
                if (hasMidButton.value && !shouldAllowGap.value) {
                    console.warn("uni-tab-bar: mid-button 需要偶数个普通 uni-tab-item，才能保持居中均分布局")
                }
            }

            // The reveal waits one tick and then 60ms, so the hidden style is rendered first and
            // the transform/opacity transition can play. The version, mounted and revealed are
            // rechecked at both stages.
            onMounted(fun(){
                syncOccupiedHeight()
                mounted = true
                if (__props.revealed) {
                    val version = revealVersion
                    nextTick(fun(){
                        if (numberEquals(version, revealVersion) && mounted && __props.revealed) {
                            revealTimer = setTimeout(fun(){
                                revealTimer = null
                                if (numberEquals(version, revealVersion) && mounted && __props.revealed) {
                                    tabbarVisible.value = true
                                }
                            }
                            , 60)
                        }
                    }
                    )
                }
            }
            )
            // Re-runs the layout check whenever an item registers.
            watch(fun(): Number {
                return registeredItemCount.value
            }
            , fun(){
                syncOccupiedHeight()
            }
            )
            // Re-runs the layout check once a mid button registers.
            watch(fun(): Boolean {
                return hasMidButton.value
            }
            , fun(){
                syncOccupiedHeight()
            }
            )
            // Children look these up under the uniTabList keys; the change callback injected as
            // uniTabBarChangeTab is passed on as uniTabListChangeTab.
            provide("uniTabListRegisterItem", registerItem)
            provide("uniTabListRegisterMidButton", registerMidButton)
            provide("uniTabListChangeTab", onTabChange)
            return fun(): Any? {
                return _cE("view", _uM("style" to _nS(unref(rootStyle)), "class" to _nC(_uA(
                    "uni-tab-list-root",
                    unref(rootClass)
                )
                )), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ), 6 /* CLASS, STYLE */)
            }
        }

        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Defaults: revealed true, white background, translucent black top border.
         */
        var props = _nP(_uM("revealed" to _uM("type" to "Boolean", "required" to false, "default" to true), "backgroundColor" to _uM("type" to "String", "required" to false, "default" to "#ffffff"), "borderTopColor" to _uM("type" to "String", "required" to false, "default" to "rgba(0,0,0,0.33)")))
        var propsNeedCastKeys = _uA(
            "revealed",
            "backgroundColor",
            "borderTopColor"
        )
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The static height 50 and border colour here are overridden by the inline
                // rootStyle. With content-box sizing, the safe-area paddingBottom is added below
                // the 50px.
                return _uM("uni-tab-list-root" to _pS(_uM("display" to "flex", "flexDirection" to "row", "width" to "100%", "height" to 50, "flexShrink" to 0, "boxSizing" to "content-box", "paddingBottom" to "var(--uni-safe-area-inset-bottom)", "justifyContent" to "flex-start", "alignItems" to "flex-end", "overflow" to "visible", "borderTopWidth" to 0.5, "borderTopColor" to "rgba(0,0,0,0.33)", "borderTopStyle" to "solid", "transitionProperty" to "transform,opacity", "transitionDuration" to "160ms", "transitionTimingFunction" to "ease-out")), "uni-tab-list-root-normal" to _pS(_uM("position" to "relative", "zIndex" to 10, "backgroundColor" to "#ffffff")), "uni-tab-list-root-full" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 10, "backgroundColor" to "#ffffff")), "@TRANSITION" to _uM("uni-tab-list-root" to _uM("property" to "transform,opacity", "duration" to "160ms", "timingFunction" to "ease-out")))
            }
    }
}
