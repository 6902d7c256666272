/*
 * Renders a modal card about an organization in two variants: mode "manage" adds a close button, a
 * share label and share gating, and any other mode shows a plain acknowledgement card. Props feed
 * computed values built once in setup, and the returned render function reads them on each render.
 * The card exists only while visible is true. User actions leave the component only as close and
 * confirm events, so the parent owns visibility and whatever confirm triggers.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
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
import io.dcloud.uts.inc
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.times

/**
 * Props are delegated to $props, so every read returns the parent's current value; the three
 * nullable Booleans are optional and their defaults are applied by the computed values in setup.
 */
open class GenComponentsMcnOrgDialog : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var visible: Boolean by `$props`
    open var mode: String by `$props`
    open var name: String by `$props`
    open var description: String by `$props`
    open var logoUrl: String by `$props`
    open var verified: Boolean? by `$props`
    open var shareEnabled: Boolean? by `$props`
    open var loading: Boolean? by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsMcnOrgDialog) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMcnOrgDialog
            val _cache = __ins.renderCache
            // Thin wrapper so handlers can raise the events declared in emits without touching the
            // instance directly.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val isManage: ComputedRef<Boolean> = computed(fun(): Boolean {
                return __props.mode == "manage"
            }
            )
            val isVerified: ComputedRef<Boolean> = computed(fun(): Boolean {
                // An absent verified prop counts as verified, so the badge hides only when the
                // parent passes false.
                return __props.verified ?: true
            }
            )
            val confirmText: ComputedRef<String> = computed(fun(): String {
                return if (isManage.value) {
                    "分享邀请"
                } else {
                    "知道了"
                }
            }
            )
            val canShare: ComputedRef<Boolean> = computed(fun(): Boolean {
                // Sharing defaults to allowed; only an explicit false disables the manage-mode
                // button and shows the hint.
                return __props.shareEnabled ?: true
            }
            )
            val busy: ComputedRef<Boolean> = computed(fun(): Boolean {
                // Only an explicit true means busy; null and false both leave the button active.
                return __props.loading == true
            }
            )
            val hasLogoUrl: ComputedRef<Boolean> = computed(fun(): Boolean {
                // A whitespace-only URL counts as missing, so the "M" fallback is drawn instead of
                // an empty image.
                return __props.logoUrl.trim().length > 0
            }
            )
            val displayDescription: ComputedRef<String> = computed(fun(): String {
                // Emptiness is tested on the trimmed text, but non-blank text is shown untrimmed,
                // so its surrounding whitespace and newlines still count toward the height below.
                return if (__props.description.trim().length > 0) {
                    __props.description
                } else {
                    "暂无简介..."
                }
            }
            )
            // Description box height: 18px per line, about 21 characters per wrapped line, 1 to 6 lines
            val descriptionHeight: ComputedRef<Number> = computed(fun(): Number {
                // Example: segments of 10 and 50 characters give ceil(10/21)=1 plus ceil(50/21)=3,
                // so 4 lines and 72px.
                val lines: UTSArray<String> = displayDescription.value.split("\n")
                var count: Number = 0
                var index: Number = 0
                while(index < lines.length){
                    // An empty segment, such as one between two consecutive newlines, still counts
                    // as one line because of the max with 1.
                    count += Math.max(1, Math.ceil(lines[index].length / 21.0))
                    index++
                }
                // Eight or more counted lines give 144px or more and are clamped to 108, after
                // which the scroll-view scrolls; the minimum of 18 only applies if no line was
                // counted.
                return Math.min(108, Math.max(18, count * 18))
            }
            )
            fun gen_close_fn() {
                emit("close")
            }
            val close = ::gen_close_fn
            fun gen_confirm_fn() {
                // Busy always blocks confirm. The share check applies only in manage mode, so a
                // detail card still confirms with shareEnabled false.
                if (busy.value || (isManage.value && !canShare.value)) {
                    return
                }
                emit("confirm")
            }
            val confirm = ::gen_confirm_fn
            return fun(): Any? {
                return if (isTrue(_ctx.visible)) {
                    // Tapping the dim backdrop closes; the inner dialog's click handler uses the
                    // stop modifier so taps on the card never reach this handler.
                    _cE("view", _uM("key" to 0, "class" to "org-mask", "onClick" to close), _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "org-dialog",
                            if (unref(isManage)) {
                                "org-dialog-manage"
                            } else {
                                "org-dialog-detail"
                            }
                        ))
                        , "onClick" to withModifiers(fun(){}
                        , _uA(
                            "stop"
                        ))), _uA(
                            _cE("image", _uM("class" to "org-banner", "src" to unref(MCN_ORG_BANNER), "mode" to "scaleToFill"), null, 8, _uA(
                                "src"
                            )),
                            _cE("view", _uM("class" to "org-body"), _uA(
                                _cE("view", _uM("class" to "org-logo"), _uA(
                                    if (isTrue(unref(hasLogoUrl))) {
                                        // The key values 0 and 1 on the two branches let the
                                        // renderer replace rather than patch across branches; flag
                                        // 8 with "src" marks only that prop as dynamic.
                                        _cE("image", _uM("key" to 0, "class" to "org-logo-image", "src" to _ctx.logoUrl, "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        ))
                                    } else {
                                        // Fallback glyph shown when hasLogoUrl is false.
                                        _cE("text", _uM("key" to 1, "class" to "org-logo-fallback"), "M")
                                    }
                                )),
                                _cE("view", _uM("class" to "org-name-row"), _uA(
                                    _cE("text", _uM("class" to "org-name"), _tD(_ctx.name), 1),
                                    if (isTrue(unref(isVerified))) {
                                        _cE("image", _uM("key" to 0, "class" to "org-verified", "src" to "/static/mcn/verified@3x.png", "mode" to "aspectFit"))
                                    } else {
                                        // A comment node fills the slot when the badge is hidden,
                                        // keeping the sibling positions stable between renders.
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("scroll-view", _uM("class" to "org-desc-scroll", "style" to _nS(_uM("height" to (unref(descriptionHeight) + "px"))), "scroll-y" to true, "show-scrollbar" to false), _uA(
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "org-desc",
                                        if (unref(isManage)) {
                                            "org-desc-manage"
                                        } else {
                                            "org-desc-detail"
                                        }
                                    ))), _tD(unref(displayDescription)), 3)
                                ), 4),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "org-confirm",
                                    _uM("org-confirm-disabled" to (unref(isManage) && (!unref(canShare) || unref(busy))))
                                )), "onClick" to confirm), _uA(
                                    _cE("text", _uM("class" to "org-confirm-text"), _tD(if (unref(busy)) {
                                        "分享中..."
                                    } else {
                                        // While busy the label is replaced regardless of mode;
                                        // otherwise confirmText picks the manage or detail
                                        // wording.
                                        unref(confirmText)
                                    }
                                    ), 1)
                                ), 2),
                                if (isTrue(unref(isManage) && !unref(canShare))) {
                                    // Shown only in manage mode without sharing, beneath the
                                    // dimmed button, to explain why the tap does nothing.
                                    _cE("text", _uM("key" to 0, "class" to "org-share-hint"), "暂无可用的机构邀请码")
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            if (isTrue(unref(isManage))) {
                                // The close button exists only in manage mode; in detail mode the
                                // backdrop is the only way to close.
                                _cE("view", _uM("key" to 0, "class" to "org-close", "onClick" to close), _uA(
                                    _cE("image", _uM("class" to "org-close-icon", "src" to "/static/icons/close-grey@3x.png", "mode" to "aspectFit"))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 10, _uA(
                            "onClick"
                        ))
                    ))
                } else {
                    // When hidden, only a placeholder comment is rendered, so nothing intercepts
                    // taps.
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Normalized once on first access and then reused by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Rebuilt on every access. The dialog is 303 wide and the body pads 22 per side,
                // leaving 259 for name row, description and button. The banner spans 6 to 297
                // horizontally and 6 to 108 vertically; body paddingTop 68 puts the 72px logo at
                // 68 to 140, so it overlaps the banner's lower edge. The mask's paddingBottom 49
                // shifts the centered card upward.
                return _uM("org-mask" to _pS(_uM("position" to "absolute", "zIndex" to 60, "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "paddingBottom" to 49, "boxSizing" to "border-box", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.6)")), "org-dialog" to _pS(_uM("position" to "relative", "width" to 303, "minHeight" to 291, "paddingBottom" to 16, "backgroundColor" to "#151515")), "org-dialog-manage" to _pS(_uM("borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)), "org-dialog-detail" to _pS(_uM("borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)), "org-banner" to _pS(_uM("position" to "absolute", "left" to 6, "top" to 6, "width" to 291, "height" to 102)), "org-body" to _pS(_uM("paddingLeft" to 22, "paddingTop" to 68, "paddingRight" to 22)), "org-logo" to _pS(_uM("width" to 72, "height" to 72, "borderTopLeftRadius" to 36, "borderTopRightRadius" to 36, "borderBottomRightRadius" to 36, "borderBottomLeftRadius" to 36, "overflow" to "hidden", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ffffff")), "org-logo-image" to _pS(_uM("width" to 72, "height" to 72)), "org-logo-fallback" to _pS(_uM("color" to "#151515", "fontSize" to 36, "fontWeight" to 800, "lineHeight" to "44px")), "org-name-row" to _pS(_uM("width" to 259, "height" to 24, "marginTop" to 10, "flexDirection" to "row", "alignItems" to "center")), "org-name" to _pS(_uM("flexShrink" to 1, "color" to "#ffffff", "fontSize" to 18, "fontWeight" to 600, "lineHeight" to "24px", "lines" to 1, "textOverflow" to "ellipsis")), "org-verified" to _pS(_uM("flexShrink" to 0, "width" to 16, "height" to 16, "marginLeft" to 7)), "org-desc-scroll" to _pS(_uM("width" to 259, "marginTop" to 4)), "org-desc" to _pS(_uM("width" to 259, "fontSize" to 12, "lineHeight" to "18px")), "org-desc-manage" to _pS(_uM("color" to "rgba(255,255,255,0.5)")), "org-desc-detail" to _pS(_uM("color" to "#8a8a8a")), "org-confirm" to _pS(_uM("width" to 259, "height" to 44, "marginTop" to 16, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 23, "borderTopRightRadius" to 23, "borderBottomRightRadius" to 23, "borderBottomLeftRadius" to 23, "backgroundColor" to "#ffffff")), "org-confirm-text" to _pS(_uM("color" to "#000000", "fontSize" to 16, "fontWeight" to 500)), "org-confirm-disabled" to _pS(_uM("opacity" to 0.5)), "org-share-button" to _pS(_uM("marginLeft" to 0, "marginRight" to 0, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0)), "org-share-hint" to _pS(_uM("marginTop" to 8, "color" to "#8a8a8a", "fontSize" to 12, "textAlign" to "center")), "org-close" to _pS(_uM("position" to "absolute", "right" to 0, "top" to 0, "width" to 44, "height" to 44, "alignItems" to "center", "justifyContent" to "center")), "org-close-icon" to _pS(_uM("width" to 16, "height" to 16)))
            }
        /**
         * Attributes not declared as props fall through to the root mask view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Both events carry no arguments and have no validators.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "confirm" to null)
        /**
         * Only visible, mode, name, description and logoUrl are required; the three Boolean flags
         * may be omitted and fall back to the defaults in setup.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true), "mode" to _uM("type" to "String", "required" to true), "name" to _uM("type" to "String", "required" to true), "description" to _uM("type" to "String", "required" to true), "logoUrl" to _uM("type" to "String", "required" to true), "verified" to _uM("type" to "Boolean", "required" to false), "shareEnabled" to _uM("type" to "Boolean", "required" to false), "loading" to _uM("type" to "Boolean", "required" to false)))
        /**
         * The Boolean props listed here are cast to Boolean when read from raw attributes, so a
         * bare attribute still yields true rather than a string.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "visible",
            "verified",
            "shareEnabled",
            "loading"
        )
        /**
         * No child components are registered; the template uses only built-in view, text, image
         * and scroll-view elements.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
