/*
 * Shows a modal rejection notice while the visible prop is true and does nothing else until the
 * user taps its button. Setup derives the description text from rejectReason, substituting a fixed
 * message when that prop is empty. The render function builds a dimmed full-screen mask holding a
 * card with an icon, a title, the reason text and one button. Tapping the button emits "replace"
 * to the parent, which must then handle it and update visible itself.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
public open class GenComponentsAuditRejectedDialog : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Read from props on every render; the dialog subtree exists only while this is true.
     */
    open var visible: Boolean by `$props`;
    /**
     * Declared required, yet an empty string still renders by switching to the default text in
     * reasonText.
     */
    open var rejectReason: String by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsAuditRejectedDialog) -> Any? = fun(__props: GenComponentsAuditRejectedDialog): Any? {
            val __ins = getCurrentInstance()!!;
            val `$data` = __ins.proxy as GenComponentsAuditRejectedDialog;
            __ins.renderCache;
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // Falls back to a default message when no reason was given
            val reasonText = computed(fun(): String {
                // Only a length check, so "" gives the default message, while "   " is shown as
                // blank-looking text because whitespace counts as content.
                return if (__props.rejectReason.length > 0) {
                    __props.rejectReason;
                } else {
                    "正面肖像素材审核未通过，请更换照片并重新提交审核。";
                }
            }
            );
            // Emits "replace" with no arguments; the dialog never closes itself.
            fun gen_replace_fn() {
                emit("replace");
            }
            val replace = ::gen_replace_fn;
            return fun(): Any? {
                // The inner card's click handler is empty with the stop modifier, so taps on the
                // card do not reach the mask.
                return if (isTrue(`$data`.visible)) {
                    _cE("view", _uM("key" to 0, "class" to "reject-mask"), _uA(
                        _cE("view", _uM("class" to "reject-dialog", "onClick" to withModifiers(fun(){}
                        , _uA(
                            "stop"
                        ))), _uA(
                            _cE("image", _uM("class" to "reject-icon", "src" to "/static/portrait/audit-failed@3x.png", "mode" to "aspectFit")),
                            _cE("text", _uM("class" to "reject-title"), "数字演员账号审核未通过"),
                            _cE("text", _uM("class" to "reject-desc"), _tD(unref(reasonText)), 1),
                            _cE("view", _uM("class" to "reject-button", "onClick" to replace), _uA(
                                _cE("text", _uM("class" to "reject-button-text"), "更换图片")
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    ));
                } else {
                    // When hidden, a comment placeholder keeps the v-if slot in place so the
                    // branch can be restored later.
                    _cC("v-if", true);
                }
            };
        }
        ;
        /**
         * Normalized once, on first access, from the raw map below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The mask is absolutely positioned to fill its parent at zIndex 60. Its
                // paddingBottom of 103 moves the centred 303x243 card upward from the true middle.
                return _uM("reject-mask" to _pS(_uM("position" to "absolute", "zIndex" to 60, "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "paddingBottom" to 103, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.6)")), "reject-dialog" to _pS(_uM("position" to "relative", "width" to 303, "height" to 243, "alignItems" to "center", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#151515")), "reject-icon" to _pS(_uM("width" to 64, "height" to 64, "marginTop" to 18)), "reject-title" to _pS(_uM("height" to 22, "marginTop" to 10, "color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500, "lineHeight" to "22px")), "reject-desc" to _pS(_uM("width" to 242, "marginTop" to 5, "color" to "#8a8a8a", "fontSize" to 14, "lineHeight" to "20px", "textAlign" to "center")), "reject-button" to _pS(_uM("width" to 243, "height" to 44, "marginTop" to 22, "borderTopLeftRadius" to 23, "borderTopRightRadius" to 23, "borderBottomRightRadius" to 23, "borderBottomLeftRadius" to 23, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ff7701")), "reject-button-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)));
            }
        var inheritAttrs: Boolean = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * Declares "replace" as the only event the parent can listen for.
         */
        var emits: Map<String, Any?> = _uM("replace" to null);
        var props: Map<String, Map<String, Any?>> = _nP(_uM("visible" to _uM(
            "type" to "Boolean",
            "required" to true
        )
        , "rejectReason" to _uM(
            "type" to "String",
            "required" to true
        )
        ));
        /**
         * Only visible is listed here, so it alone is coerced to its declared Boolean type.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA("visible");
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
