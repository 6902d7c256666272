/*
 * Shows a settings page with one switch that sets whether the actor's portrait is shown publicly,
 * where a value of 1 means on. On load it fetches the current value through
 * fetchActorDisplaySettings. Tapping the switch flips the value at once, then saves it through
 * saveActorDisplaySettings and puts the old value back if the save fails. The shared refs loaded,
 * loading and saving gate both actions, so a fetch and a save are not started from here at the
 * same time. A flag cleared on unload makes late callbacks return without touching state.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesActorDisplaySettings : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance. It creates the reactive state and the two handlers,
         * registers the load and unload hooks, and returns the render function, which rereads the
         * refs on each render.
         */
        var setup: (__props: GenPagesActorDisplaySettings) -> Any? = fun(__props): Any? {
            val _instance = getCurrentInstance()!!
            val __ins = _instance.proxy as GenPagesActorDisplaySettings
            val _cache = _instance.renderCache
            // Starts at 2, the off value. The switch only shows as on after a successful load sets
            // the real value.
            val publicPortrait = ref<Number>(2);
            val loaded = ref(false);
            val loading = ref(false);
            // Cleared on unload so pending callbacks no longer touch the page state.
            var pageActive = true;
            val saving = ref(false);
            val loadSettings = fun() {
                // The saving check stops a reload from overwriting a value that is being saved.
                // The loading check stops a second fetch from starting while one is pending.
                if (!pageActive || loading.value || saving.value) {
                    return;
                }
                loading.value = true;
                // Clearing loaded disables the switch and makes togglePortrait return early until
                // the fetch succeeds.
                loaded.value = false;
                fetchActorDisplaySettings(fun(result) {
                    if (!pageActive) {
                        return;
                    }
                    loading.value = false;
                    loaded.value = true;
                    publicPortrait.value = result.publicPortrait;
                }, fun(message: String) {
                    if (!pageActive) {
                        return;
                    }
                    loading.value = false;
                    showToast(ShowToastOptions(title = message, icon = "none", duration = 2500));
                });
            };
            // Updates the value before saving, so the switch moves at once instead of waiting for
            // the server.
            val togglePortrait = fun() {
                // Needs a loaded value, so the user never toggles the default 2 before the real
                // setting is known. Needs no pending save, so each save finishes before the next
                // one begins.
                if (!pageActive || !loaded.value || saving.value) {
                    return;
                }
                // Captured so the failure callback can restore the value shown before the tap.
                val previous = publicPortrait.value;
                // 1 becomes 2. Any other value, such as 2, becomes 1.
                val next: Number = if (numberEquals(publicPortrait.value, 1)) {
                    2;
                } else {
                    1;
                };
                publicPortrait.value = next;
                // While true, the switch is drawn disabled and both handlers return early.
                saving.value = true;
                saveActorDisplaySettings(next, fun() {
                    if (!pageActive) {
                        return;
                    }
                    saving.value = false;
                }, fun(message: String) {
                    if (!pageActive) {
                        return;
                    }
                    // Rolls back the update. For example, a failed switch from 2 to 1 puts 2 back
                    // and turns the switch off again.
                    publicPortrait.value = previous;
                    saving.value = false;
                    showToast(ShowToastOptions(title = message, icon = "none", duration = 2500));
                });
            };
            onLoad(fun(_: OnLoadOptions) {
                loadSettings();
            });
            onUnload(fun() {
                pageActive = false;
            });
            // The switch is only drawn as on when it is loaded and the value is 1. It is drawn
            // disabled while not loaded or while saving.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenComponentsPageNavBarClass), _uM("title" to "展示设置")),
                    _cE("view", _uM("class" to "content"), _uA(
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("view", _uM("class" to "row"), _uA(
                                _cE("view", _uM("class" to "copy"), _uA(
                                    _cE("text", _uM("class" to "title"), "公开展示肖像"),
                                    _cE("text", _uM("class" to "desc"), "开启后，将会在演员市场展示您的演员信息")
                                )),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "switch",
                                    _uM("switch-on" to (unref(loaded) && numberEquals(unref(publicPortrait), 1)), "switch-disabled" to (!unref(loaded) || unref(saving)))
                                )), "onClick" to togglePortrait), _uA(
                                    _cE("view", _uM("class" to _nC(_uA("knob", _uM("knob-on" to numberEquals(unref(publicPortrait), 1))))), null, 2)
                                ), 2)
                            ))
                        )),
                        if (isTrue(unref(loading))) {
                            // Keys 0 and 1 let the renderer tell the two hint branches apart when
                            // the state moves between loading and failed.
                            _cE("text", _uM("key" to 0, "class" to "load-hint"), "正在加载展示设置...");
                        } else if (isTrue(!unref(loaded))) {
                            // Shown when no fetch is running and none has succeeded, for example
                            // after a failure. Tapping it reloads.
                            _cE(
                                "view",
                                _uM("key" to 1, "class" to "retry", "onClick" to loadSettings),
                                _uA(
                                    _cE("text", _uM("class" to "load-hint"), "加载失败，点击重试")
                                )
                            );
                        } else {
                            // Leaves a placeholder comment node once loaded, so the conditional
                            // slot still has a child.
                            _cC("v-if", true);
                        }
                    ))
                ));
            };
        }
        /**
         * Built lazily on first access from styles0 and reused after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // knob-on moves the knob by 20px. The switch is 50 wide with 2 of padding on each
                // side, leaving 46, and 46 minus the 26-wide knob gives 20, so the knob ends flush
                // at the right edge. The move is animated over 180ms.
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")), "content" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "card" to _pS(_uM("paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515")), "row" to _pS(_uM("height" to 81, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "copy" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "paddingRight" to 18)), "title" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)), "desc" to _pS(_uM("marginTop" to 7, "color" to "#8a8a8a", "fontSize" to 12, "lineHeight" to "17px")), "switch" to _pS(_uM("width" to 50, "height" to 30, "paddingTop" to 2, "paddingRight" to 2, "paddingBottom" to 2, "paddingLeft" to 2, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.2)")), "switch-disabled" to _pS(_uM("opacity" to 0.4)), "load-hint" to _pS(_uM("marginTop" to 12, "color" to "#8a8a8a", "fontSize" to 13)), "retry" to _pS(_uM("paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0)), "switch-on" to _pS(_uM("backgroundColor" to "#ff7701")), "knob" to _pS(_uM("width" to 26, "height" to 26, "borderTopLeftRadius" to 13, "borderTopRightRadius" to 13, "borderBottomRightRadius" to 13, "borderBottomLeftRadius" to 13, "backgroundColor" to "#ffffff", "transform" to "translateX(0px)", "transitionProperty" to "transform", "transitionDuration" to "180ms")), "knob-on" to _pS(_uM("transform" to "translateX(20px)")), "@TRANSITION" to _uM("knob" to _uM("property" to "transform", "duration" to "180ms")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * The page declares no props, emits or injected values, so these maps stay empty.
         */
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
