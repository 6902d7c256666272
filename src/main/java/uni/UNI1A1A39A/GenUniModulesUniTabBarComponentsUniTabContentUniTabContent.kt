/*
 * A tab panel that renders its default slot lazily inside a tab bar. When mounted, it gets its own
 * index from an injected registration function and compares it with the injected current index to
 * know whether it is active. The slot is created once the panel becomes active or when preload is
 * set, and the loaded flag is never cleared afterwards. Inactive panels stay mounted but are
 * hidden and absolutely positioned so they take no space, and the injected layout decides whether
 * they stretch to the bottom edge.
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
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals

open class GenUniModulesUniTabBarComponentsUniTabContentUniTabContent : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var preload: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesUniTabBarComponentsUniTabContentUniTabContent) -> Any? = fun(__props: GenUniModulesUniTabBarComponentsUniTabContentUniTabContent): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUniTabBarComponentsUniTabContentUniTabContent
            val _cache = __ins.renderCache
            // With no provider, currentIndex is 0 and registerContent returns 0, so a standalone
            // panel registers as index 0 and counts as active.
            val currentIndex = inject("uniTabBarCurrentIndex", ref<Number>(0))
            val registerContent = inject("uniTabBarRegisterContent", fun(): Number {
                return 0
            }
            )
            val tabLayout = inject("uniTabBarLayout", ref(UniTabBarLayout(50, false)))
            // Starts at -1 so that the panel is not active before mounting unless the current
            // index is also -1.
            val registeredIndex = ref<Number>(-1)
            // The slot is only rendered once the tab was preloaded or activated
            val loaded = ref(false)
            onMounted({
                // Registration runs once per mount, so the index is only known from here on.
                registeredIndex.value = registerContent()
                if (__props.preload || numberEquals(registeredIndex.value, currentIndex.value)) {
                    loaded.value = true
                }
            }
            )
            // Only a change of preload to true loads the panel. Setting it back to false does not
            // unload content that was already created.
            watch(fun(): Boolean {
                return __props.preload
            }
            , fun(nextPreload: Boolean){
                if (nextPreload) {
                    loaded.value = true
                }
            }
            )
            val isActive = computed(fun(): Boolean {
                return numberEquals(currentIndex.value, registeredIndex.value)
            }
            )
            // This watcher handles switching to this tab after mount. The onMounted check covers
            // the case where the panel starts out active.
            watch(fun(): Boolean {
                return isActive.value
            }
            , fun(active: Boolean){
                if (active && !loaded.value) {
                    loaded.value = true
                }
            }
            )
            // When active, the panel uses normal relative flow. When inactive and
            // tabContentHeightFull is true, it is pinned at 0px on all four sides. If
            // tabContentHeightFull is false, bottom stays auto, so the hidden panel's height
            // follows its content.
            val contentStyle = computed(fun(): UTSJSONObject {
                return _uO("visibility" to if (isActive.value) {
                    "visible"
                } else {
                    "hidden"
                }
                , "position" to if (isActive.value) {
                    "relative"
                } else {
                    "absolute"
                }
                , "left" to if (isActive.value) {
                    "auto"
                } else {
                    "0px"
                }
                , "top" to if (isActive.value) {
                    "auto"
                } else {
                    "0px"
                }
                , "right" to if (isActive.value) {
                    "auto"
                } else {
                    "0px"
                }
                , "bottom" to if (isActive.value || !tabLayout.value.tabContentHeightFull) {
                    "auto"
                } else {
                    "0px"
                }
                )
            }
            )
            return fun(): Any? {
                // Before loading, only a v-if comment placeholder is rendered, so nothing in the
                // slot is created.
                return if (isTrue(unref(loaded))) {
                    _cE("view", _uM("key" to 0, "class" to "uni-tab-content-root", "style" to _nS(unref(contentStyle))), _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    ), 4)
                } else {
                    _cC("v-if", true)
                }
            }
            ;
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // With flex 1 1 0% and minHeight 0, the root fills the remaining space of a column
                // parent and can shrink below its content height.
                return _uM("uni-tab-content-root" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "width" to "100%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden", "zIndex" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Preload is optional and defaults to false, so a panel loads on its first activation
         * unless told otherwise.
         */
        var props = _nP(_uM("preload" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        var propsNeedCastKeys = _uA(
            "preload"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
