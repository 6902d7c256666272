/*
 * A uni-app page where an actor views and edits a per-appearance price entered in yuan and stored
 * in cents. On load it reads the bottom safe-area inset and fetches the account profile, which
 * fills both the text field and the saved baseline. Each keystroke updates the text, from which
 * the cents value and the save-enabled flag are recomputed. Saving sends the computed cents and,
 * on success, adopts them as the new baseline, so the button stays disabled until the text changes
 * again. The render closure reads the same refs, and the companion also holds the style table.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose state and rendering are all built by the companion's setup function.
 */
open class GenPagesActorPricing : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    @Suppress("UNCHECKED_CAST")
    companion object {
        /**
         * Runs per page instance, creating the reactive refs and handlers and returning the render
         * closure that reads them.
         */
        var setup: (__props: GenPagesActorPricing) -> Any? = fun(__props: GenPagesActorPricing): Any? {
            val __ins = getCurrentInstance()!!
            @Suppress("UNUSED_VARIABLE")
            val _instance = __ins.proxy as GenPagesActorPricing
            @Suppress("UNUSED_VARIABLE")
            val __renderCache = __ins.renderCache
            // priceText keeps the raw typed yuan text, while original holds the loaded or last
            // saved price in cents and is the baseline that canSave compares against.
            val priceText = ref("")
            val original = ref<Number>(0)
            val loading = ref<Boolean>(true)
            val saving = ref<Boolean>(false)
            val safeBottom = ref<Number>(0)
            // Non-numeric, zero or negative text yields 0; otherwise yuan are scaled to cents and
            // rounded, so "12.5" gives 1250 and "9.99" gives 999 even if the multiplication leaves
            // a floating-point remainder.
            val cents = computed(fun(): Number {
                val value = parseFloat(priceText.value)
                return if (isNaN(value) || value <= 0) 0 else Math.round(value * 100)
            }
            )
            // Saving is allowed for a positive price that differs from the baseline, so an empty
            // field or re-entering the loaded price keeps the button disabled.
            val canSave = computed(fun(): Boolean {
                return cents.value > 0 && !numberEquals(cents.value, original.value)
            }
            )
            // Error toast with no icon, shown for 2.5 seconds.
            val fail = fun(message: String){
                showToast(ShowToastOptions(title = message, icon = "none", duration = 2500))
            }
            val onPriceInput = fun(event: UniInputEvent){
                priceText.value = event.detail.value
            }
            // Loading ends on both the success and the error path, so the page never stays in its
            // loading state after a response.
            val load = fun(){
                fetchActorAccountProfile(fun(result: ActorAccountProfile){
                    original.value = result.priceCents
                    // Converts cents back to yuan text, so 1250 shows as "12.5"; a price of 0
                    // leaves the field empty to show the placeholder.
                    priceText.value = if (result.priceCents > 0) "" + (result.priceCents / 100).toString(10) else ""
                    loading.value = false
                }
                , fun(error: String){
                    loading.value = false
                    fail(error)
                }
                )
            }
            val save = fun(){
                // Blocks saving before the profile has loaded, while a request is in flight, and
                // when nothing valid has changed, which prevents duplicate submissions from
                // repeated taps.
                if (loading.value || saving.value || !canSave.value) {
                    return
                }
                // Captured before the async call, so the baseline set on success is the value
                // actually sent, even if the user edits the field while the request runs.
                val priceCents = cents.value
                saving.value = true
                saveActorPrice(priceCents, fun() {
                    saving.value = false
                    // Making the saved value the baseline turns canSave false, disabling the
                    // button until the price is edited again.
                    original.value = priceCents
                    showToast(ShowToastOptions(title = "出演定价已保存", icon = "success"))
                }
                , fun(error: String){
                    saving.value = false
                    fail(error)
                }
                )
            }
            // Reads the inset first so the bottom bar padding is correct by the first render after
            // load.
            onLoad(fun(_options: OnLoadOptions) {
                safeBottom.value = getWindowInfo().safeAreaInsets.bottom
                load()
            }
            )
            // The bottom bar pads by the safe-area inset plus 12px, and the button gets the
            // disabled class under the same conditions that make save return early.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenComponentsPageNavBarClass), _uM("title" to "出演定价")),
                    _cE("scroll-view", _uM("class" to "scroll", "scroll-y" to true, "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "content"), _uA(
                            _cE("text", _uM("class" to "label"), "出演定价（元/次）"),
                            _cE("view", _uM("class" to "price-card"), _uA(
                                _cE("input", _uM("class" to "price-input", "value" to unref(priceText), "type" to "digit", "placeholder" to "请输入价格", "placeholder-style" to "color:rgba(255,255,255,0.25)", "onInput" to onPriceInput), null, 40, _uA(
                                    "value"
                                )),
                            )),
                            _cE("text", _uM("class" to "hint"), "资料页与演员市场会展示该定价"),
                            if (isTrue(unref(loading))) {
                                // Placeholder shown below the input while the profile is being
                                // fetched.
                                _cE("view", _uM("key" to 0, "class" to "state"), _uA(
                                    _cE("text", _uM("class" to "state-text"), "正在加载定价..."),
                                ))
                            } else {
                                // Comment node standing in for the hidden placeholder once loading
                                // ends.
                                _cC("v-if", true)
                            }
                            ,
                        )),
                    )),
                    _cE("view", _uM("class" to "bottom", "style" to _nS(_uM("paddingBottom" to (unref(safeBottom) + 12) + "px"))), _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "button",
                            _uM("disabled" to (unref(loading) || unref(saving) || !unref(canSave)))
                        )), "onClick" to save), _uA(
                            _cE("text", _uM("class" to "button-text"), _tD(if (unref(saving)) "保存中..." else "保存"), 1),
                        ), 2),
                    ), 4),
                ))
            }
        }
        /**
         * Normalized once on first access and cached, unlike styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesActorPricing.styles0
            ))
        }
        /**
         * Getter that builds a fresh map on every read; styles wraps it so this happens once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The disabled class lowers the button to 45% opacity, and the bottom bar is
                // absolutely positioned over the scroll area.
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")), "scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "content" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "label" to _pS(_uM("color" to "#b2b2b2", "fontSize" to 14)), "price-card" to _pS(_uM("height" to 51, "marginTop" to 10, "paddingLeft" to 16, "paddingRight" to 16, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "justifyContent" to "center", "backgroundColor" to "#151515")), "price-input" to _pS(_uM("height" to 51, "color" to "#ffffff", "fontSize" to 14)), "hint" to _pS(_uM("marginTop" to 8, "color" to "#4d4d4d", "fontSize" to 12)), "state" to _pS(_uM("minHeight" to 100, "alignItems" to "center", "justifyContent" to "center")), "state-text" to _pS(_uM("color" to "rgba(255,255,255,0.42)", "fontSize" to 12)), "bottom" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "backgroundColor" to "#000000")), "button" to _pS(_uM("height" to 46, "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ff7701")), "disabled" to _pS(_uM("opacity" to .45)), "button-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 15, "fontWeight" to 500)))
            }
        /**
         * The page declares no props, emits, injections or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
