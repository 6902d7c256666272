/*
 * Acts as the root of a tab bar: it keeps the selected index and the layout settings and shares
 * them with descendants through provide under four keys. Descendants read the current index ref,
 * call the change function to switch tabs, and call the register function to get sequential
 * content indexes. Watchers keep the shared state in step with the parent's props. The render
 * function wraps the default slot in a flex column view.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenUniModulesUniTabBarComponentsUniTabUniTab : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var activeIndex: Number
        get() {
            return this.`$props`["activeIndex"] as Number
        }
    set(value) {
        this.`$props`["activeIndex"] = value
    }
    open var tabBarHeight: Number
        get() {
            return this.`$props`["tabBarHeight"] as Number
        }
    set(value) {
        this.`$props`["tabBarHeight"] = value
    }
    open var tabContentHeightFull: Boolean
        get() {
            return this.`$props`["tabContentHeightFull"] as Boolean
        }
    set(value) {
        this.`$props`["tabContentHeightFull"] = value
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesUniTabBarComponentsUniTabUniTab) -> Any? = fun(__props): Any? {
            fun emit(instance: ComponentInternalInstance, event: String, vararg args: Any?) {
                instance.emit(event, *args)
            }
            val `$instance` = getCurrentInstance()!!
            val _ctx = `$instance`.proxy as GenUniModulesUniTabBarComponentsUniTabUniTab
            val _cache = `$instance`.renderCache
            // currentIndex starts from the activeIndex prop but is a separate ref, so changeTab
            // can move it away from the prop until the parent passes a new value.
            val currentIndex = ref(__props.activeIndex)
            // The layout object is built once; the watchers below change its fields in place, so
            // every injected reference keeps seeing the same object.
            val layout = ref(UniTabBarLayout(__props.tabBarHeight, __props.tabContentHeightFull))
            val contentCount = ref<Number>(0)
            // Switches only when the index differs by numeric equality, so selecting the current
            // tab again changes nothing and emits no change event.
            fun changeTab(nextIndex: Number) {
                if (!numberEquals(currentIndex.value, nextIndex)) {
                    currentIndex.value = nextIndex
                    emit(`$instance`, "change", nextIndex)
                }
            }
            // Hands out indexes in call order: the first caller gets 0, the second 1, and so on,
            // and the counter only grows, so call order decides each content's index.
            fun registerContent(): Number {
                val index = contentCount.value
                contentCount.value++
                return index
            }
            // A new activeIndex from the parent updates currentIndex without emitting change, so
            // only switches made through changeTab are reported back.
            watch({
                return@watch __props.activeIndex
            }, fun(value: Number){
                currentIndex.value = value
            }
            )
            // Each height prop is copied into the shared layout whenever it changes, so
            // descendants holding the layout see the new value.
            watch({
                return@watch __props.tabBarHeight
            }, fun(){
                layout.value.tabListBaseHeight = __props.tabBarHeight
            }
            )
            watch({
                return@watch __props.tabContentHeightFull
            }, fun(){
                layout.value.tabContentHeightFull = __props.tabContentHeightFull
            }
            )
            // Descendants must inject with these exact key strings to reach this state.
            provide("uniTabBarCurrentIndex", currentIndex)
            provide("uniTabBarChangeTab", ::changeTab)
            provide("uniTabBarRegisterContent", ::registerContent)
            provide("uniTabBarLayout", layout)
            return fun(): Any? {
                return _cE("view", _uM("class" to "uni-tab-bar-root"), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The root fills its parent as a flex column; minHeight 0 lets it shrink below its
                // content's size inside a flex parent.
                return _uM("uni-tab-bar-root" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "height" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "position" to "relative", "overflow" to "visible")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * activeIndex is required; when the parent omits them, tabBarHeight is 50 and
         * tabContentHeightFull is false.
         */
        var props = _nP(_uM("activeIndex" to _uM("type" to "Number", "required" to true), "tabBarHeight" to _uM("type" to "Number", "required" to false, "default" to 50), "tabContentHeightFull" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        var propsNeedCastKeys = _uA(
            "tabBarHeight",
            "tabContentHeightFull"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
