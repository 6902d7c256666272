/*
 * Each item learns its place from an enclosing bar through three injected values: a register
 * function called once, a tab-change callback and the shared current-index ref. The index stays
 * fixed after setup, while isActive recomputes from the shared ref, so when the bar changes its
 * ref every item restyles. A tap only reports the index upward; the highlight moves when the bar
 * updates the ref. With no bar above, the fallbacks give index 0 and a current index of 0, so such
 * an item shows as active and taps do nothing.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

/**
 * One item of uni-tab-bar. It takes its index from the bar in registration order, shows the default
 * slot and a badge, and asks the bar to change to its tab when tapped.
 */
open class GenUniModulesUniTabBarComponentsUniTabItemUniTabItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var badgeText: String by `$props`
    companion object {
        var setup: (__props: GenUniModulesUniTabBarComponentsUniTabItemUniTabItem) -> Any? = fun(__props: GenUniModulesUniTabBarComponentsUniTabItemUniTabItem): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUniTabBarComponentsUniTabItemUniTabItem
            val _cache = __ins.renderCache
            // Fallback when no bar provides a register function: every item then gets index 0.
            val registerItem = inject("uniTabListRegisterItem", fun(): Number {
                return 0
            })
            val changeTab = inject<(index: Number) -> Unit>("uniTabListChangeTab", { _ -> })
            // The fallback is a fresh ref at 0, not shared with siblings, so nothing outside can
            // move it.
            val currentIndex: Ref<Number> = inject("uniTabBarCurrentIndex", ref<Number>(0))
            // Items register while they set up, so their indices follow their order in the bar.
            val index = registerItem()
            // Example: when the bar sets its ref to 2, only the item whose registerItem call
            // returned 2 gets uni-tab-item-active.
            val isActive = computed(fun(): Boolean {
                return numberEquals(currentIndex.value, index)
            })
            val onTap = fun() {
                changeTab(index)
            }
            return fun(): Any? {
                // An empty badge text shows a dot, "0" shows nothing, any other text a count.
                return _cE("view", _uM("class" to _nC(_uA("uni-tab-item", _uM("uni-tab-item-active" to unref(isActive)))), "onClick" to onTap), _uA(
                    renderSlot(_ctx.`$slots`, "default"),
                    if (__props.badgeText == "") {
                        _cE("view", _uM("class" to "uni-tab-item-dot"))
                    } else if (__props.badgeText != "0") {
                        _cE("text", _uM("class" to "uni-tab-item-badge"), _tD(__props.badgeText), 1)
                    } else {
                        // A comment placeholder keeps the badge's position among the children when
                        // no badge shows.
                        _cC("v-if", true)
                    }
                ), 2)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The item is position relative so the absolutely placed dot and badge sit at its
                // top right; flexBasis 0% with flexGrow 1 shares the bar's width equally among
                // items.
                return _uM("uni-tab-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%", "alignItems" to "center", "justifyContent" to "center", "position" to "relative")), "uni-tab-item-dot" to _pS(_uM("position" to "absolute", "top" to 6, "right" to "30%", "width" to 8, "height" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#ff3b30")), "uni-tab-item-badge" to _pS(_uM("position" to "absolute", "top" to 2, "right" to "25%", "paddingLeft" to 4, "paddingRight" to 4, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "fontSize" to 10, "color" to "#ffffff", "backgroundColor" to "#ff3b30")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The default "0" hides the badge, so a parent must pass "" explicitly to get the dot.
         */
        var props = _nP(_uM("badgeText" to _uM<String, Any?>("type" to "String", "required" to false, "default" to "0")))
        var propsNeedCastKeys = _uA(
            "badgeText"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
