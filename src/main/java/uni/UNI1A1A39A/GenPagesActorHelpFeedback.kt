/*
 * Builds the help and feedback page: a support-email card with a copy button, a fixed FAQ list, a
 * chip row for picking a feedback type, a text area and contact field, and a submit button. The
 * companion's setup runs once per page instance. It creates reactive refs for the form, wraps the
 * handlers as function references and returns the render function, which reads those refs on every
 * render. Submitting trims and checks the inputs, sets a busy flag, and hands the values to
 * createFeedback with one callback for success and one for failure. The companion also holds this
 * page's style table and empty component options.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class whose behaviour comes from the companion's setup, styles and options, not from
 * instance members.
 */
open class GenPagesActorHelpFeedback : Page {
    /**
     * Only forwards the component instance and renderer name to Page.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Setup takes the page proxy but reads nothing from it. All state lives in local refs that
        // the returned render closure captures, so each page instance gets its own form state.
        @Suppress("USELESS_CAST")
        var setup: (__props: GenPagesActorHelpFeedback) -> Any? = fun(__props: GenPagesActorHelpFeedback): Any? {
            // The non-null assertion throws unless this runs while a component is being set up.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesActorHelpFeedback
            val _cache = __ins.renderCache
            // Local copy of the shared constant. The render function shows it as the card's email
            // text.
            val supportEmail = SUPPORT_EMAIL
            fun copyEmailAction() {
                copySupportEmail()
            }
            // Function references are stored once so the render function passes the same handler
            // objects on every render.
            val onCopySupportEmail = ::copyEmailAction
            // A fixed list built once per setup. The render function uses each title as the list
            // key, so titles must stay unique.
            val faqItems = _uA(FaqItem(title = "提现多久到账？", answer = "提交后由平台审核，通常 1-3 个工作日。审核通过后转到你绑定的支付宝，到账时间以支付宝为准。"), FaqItem(title = "制作方怎么创建项目、发起签约？", answer = "App 里制作方目前只能浏览演员。创建项目、发起签约和付款，请用电脑浏览器打开 app.company.example，用同一个手机号登录。"), FaqItem(title = "怎么切换演员和制作方身份？", answer = "在「我的」页点「切换为制作方身份」或「切换为演员身份」。还没入驻的用户切到演员后，会先进入入驻流程。")) as UTSArray<FaqItem>
            // The order here is the order of the chips on screen. The initial value of
            // selectedType must match one entry exactly, or no chip starts highlighted.
            val choices = _uA("功能问题", "账号与签约", "项目合作", "其他建议") as UTSArray<String>
            val selectedType = ref<String>("功能问题")
            val feedbackText = ref<String>("")
            val contact = ref<String>("")
            // True from the moment a submit passes validation until createFeedback calls one of
            // its callbacks. It blocks a second submit and dims the button.
            val submitting = ref<Boolean>(false)
            fun selectTypeAction(type: String) {
                selectedType.value = type
            }
            val selectType = ::selectTypeAction
            // Copies the text area's current value into the ref on each input event. Without this,
            // submit would read stale text.
            fun feedbackInputAction(e: UniInputEvent) {
                feedbackText.value = e.detail.value
            }
            val onFeedbackInput = ::feedbackInputAction
            fun contactInputAction(e: UniInputEvent) {
                contact.value = e.detail.value
            }
            val onContactInput = ::contactInputAction
            fun submitAction() {
                // Re-entry guard: taps made while a request is pending return here without a
                // toast.
                if (submitting.value) {
                    return
                }
                // Values are trimmed before validation and before they are sent, so surrounding
                // spaces are never submitted. For example, "  " trims to "" and is rejected below.
                val feedback = feedbackText.value.trim()
                val type = selectedType.value.trim()
                val contactValue = contact.value.trim()
                // The checks run in order (empty feedback, then type length, then contact length)
                // and stop at the first failure, so only one toast shows per tap.
                if (feedback.length === 0) {
                    uni_showToast(ShowToastOptions(title = "请填写反馈内容", icon = "none"))
                    return
                }
                // Chip values are all far below 64 characters, so this check can only fail if
                // selectedType is set from somewhere other than the chips.
                if (type.length > 64) {
                    uni_showToast(ShowToastOptions(title = "反馈类型不能超过64个字符", icon = "none"))
                    return
                }
                // The input's maxlength of 100 already caps the raw text. Trimming can only
                // shorten it, so this check is a second bound on the same limit.
                if (contactValue.length > 100) {
                    uni_showToast(ShowToastOptions(title = "联系方式不能超过100个字符", icon = "none"))
                    return
                }
                // Set before the request starts, so the guard above sees it even if the user taps
                // again before the callback runs.
                submitting.value = true
                // Arguments go in the order type, contact, feedback, followed by the success and
                // failure callbacks.
                createFeedback(type, contactValue, feedback, fun() {
                    // On success the flag is cleared and both fields are emptied before the page
                    // closes, so the form would be blank if it were shown again.
                    submitting.value = false
                    feedbackText.value = ""
                    contact.value = ""
                    uni_showToast(ShowToastOptions(title = "反馈已提交", icon = "success"))
                    // Pops exactly one page and returns to whichever page opened this one.
                    uni_navigateBack(NavigateBackOptions(delta = 1))
                }
, fun(message: String) {
                    // On failure only the flag is reset. The typed text stays so the user can
                    // retry, and the message passed to the callback is shown as the toast title.
                    submitting.value = false
                    uni_showToast(ShowToastOptions(title = message, icon = "none"))
                }
)
            }
            // The button's click handler. It is used as-is, so tap events are not passed into
            // submitAction.
            val submitFeedback = ::submitAction
            // Render function: nav bar, support card, FAQ list, feedback form and submit button
            return fun(): Any? {
                // Reads selectedType, feedbackText, contact and submitting through unref, so
                // changing any of them re-renders the chips, counter, inputs and button.
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenComponentsPageNavBarClass), _uM("title" to "帮助与客服")),
                    _cE("scroll-view", _uM("class" to "scroll", "scroll-y" to true, "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "content"), _uA(
                            _cE("view", _uM("class" to "service-card"), _uA(
                                _cE("text", _uM("class" to "service-label"), "客服邮箱"),
                                _cE("text", _uM("class" to "service-email"), _tD(unref(supportEmail)), 1),
                                _cE("text", _uM("class" to "service-desc"), "提现、签约、账号等问题都可以发邮件给我们。来信请写明注册手机号，方便我们核实。"),
                                _cE("view", _uM("class" to "service-button", "onClick" to onCopySupportEmail), _uA(
                                    _cE("text", _uM("class" to "service-button-text"), "复制邮箱")
                                ))
                            )),
                            _cE("text", _uM("class" to "section-title faq-section-title"), "常见问题"),
                            _cE("view", _uM("class" to "faq-card"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(faqItems, fun(item, index, __index, _cached): Any {
                                    // Only the final FAQ item gets faq-item-last, which removes
                                    // its bottom divider. With three items, index 2 equals length
                                    // minus 1 and matches, while 0 and 1 keep their border.
                                    return _cE("view", _uM("key" to item.title, "class" to _nC(_uA("faq-item", _uM("faq-item-last" to numberEquals(index, faqItems.length - 1))))), _uA(
                                        _cE("text", _uM("class" to "faq-title"), _tD(item.title), 1),
                                        _cE("text", _uM("class" to "faq-answer"), _tD(item.answer), 1)
                                    ), 2)
                                }), 64)
                            )),
                            _cE("text", _uM("class" to "feedback-title"), "反馈内容"),
                            _cE("view", _uM("class" to "feedback-types"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(choices, fun(type, index, __index, _cached): Any {
                                    // A chip is active when its text equals the selected type.
                                    // Each click closure captures its own type string, so a tap
                                    // selects that chip.
                                    return _cE("view", _uM("key" to type, "class" to _nC(_uA("type-chip", _uM("type-chip-active" to (unref(selectedType) == type)))), "onClick" to fun() {
                                        selectType(type)
                                    }), _uA(
                                        _cE("text", _uM("class" to _nC(_uA("type-chip-text", _uM("type-chip-text-active" to (unref(selectedType) == type))))), _tD(type), 3)
                                    ), 10, _uA("onClick"))
                                }), 64)
                            )),
                            _cE("view", _uM("class" to "feedback-card"), _uA(
                                _cE("textarea", _uM("class" to "feedback-input", "value" to unref(feedbackText), "maxlength" to "300", "placeholder" to "请描述你遇到的问题或建议", "placeholder-style" to "color:#5b5b5b", "onInput" to onFeedbackInput), null, 40, _uA("value")),
                                _cE("text", _uM("class" to "counter"), _tD(unref(feedbackText).length) + "/300", 1)
                            )),
                            _cE("view", _uM("class" to "contact-row"), _uA(
                                _cE("text", _uM("class" to "contact-label"), "联系方式："),
                                _cE("input", _uM("class" to "contact-input", "value" to unref(contact), "maxlength" to "100", "placeholder" to "手机号/微信号（选填）", "placeholder-style" to "color:#5b5b5b", "onInput" to onContactInput), null, 40, _uA("value"))
                            )),
                            _cE("view", _uM("class" to _nC(_uA("submit-button", _uM("submit-button-disabled" to unref(submitting)))), "onClick" to submitFeedback), _uA(
                                _cE("text", _uM("class" to "submit-text"), _tD(if (unref(submitting)) "提交中..." else "提交"), 1)
                            ), 2)
                        ))
                    ))
                ))
            }
        }
        // Built lazily the first time it is read, by normalizing the single sheet from styles0,
        // and reused for every later page.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        // A getter, so each read builds a new map. In this file it is only read once, by the lazy
        // styles above.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names here must match the strings used in the render function. The
                // "marginRight:last-child" key removes the right margin from the last type chip
                // only.
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")), "scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "content" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 32, "paddingLeft" to 16)), "section-title" to _pS(_uM("color" to "rgba(255,255,255,0.93)", "fontSize" to 16, "fontWeight" to 600)), "feedback-title" to _pS(_uM("color" to "rgba(255,255,255,0.93)", "fontSize" to 16, "fontWeight" to 600, "marginTop" to 24)), "service-card" to _pS(_uM("paddingTop" to 18, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,119,1,0.25)", "borderRightColor" to "rgba(255,119,1,0.25)", "borderBottomColor" to "rgba(255,119,1,0.25)", "borderLeftColor" to "rgba(255,119,1,0.25)", "backgroundImage" to "linear-gradient(to bottom right, #482b11, #1e1914)")), "service-label" to _pS(_uM("color" to "#8a8a8a", "fontSize" to 12)), "service-email" to _pS(_uM("marginTop" to 6, "color" to "#ffffff", "fontSize" to 20, "fontWeight" to 600)), "service-desc" to _pS(_uM("marginTop" to 8, "color" to "#bdbdbd", "fontSize" to 12, "lineHeight" to "18px")), "service-button" to _pS(_uM("height" to 40, "marginTop" to 14, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ff7701")), "service-button-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "fontWeight" to 500)), "faq-section-title" to _pS(_uM("marginTop" to 24)), "faq-card" to _pS(_uM("marginTop" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "overflow" to "hidden", "backgroundColor" to "#151515")), "faq-item" to _pS(_uM("paddingTop" to 14, "paddingRight" to 12, "paddingBottom" to 14, "paddingLeft" to 12, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(255,255,255,0.06)")), "faq-item-last" to _pS(_uM("borderBottomWidth" to 0)), "faq-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "fontWeight" to 500)), "faq-answer" to _pS(_uM("marginTop" to 8, "color" to "#8a8a8a", "fontSize" to 12, "lineHeight" to "18px")), "feedback-types" to _pS(_uM("height" to 28, "marginTop" to 12, "flexDirection" to "row", "alignItems" to "center")), "type-chip" to _pS(_uM("height" to 28, "marginRight" to 10, "paddingLeft" to 11, "paddingRight" to 11, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#262626", "marginRight:last-child" to 0)), "type-chip-active" to _pS(_uM("backgroundColor" to "#ff7701")), "type-chip-text" to _pS(_uM("color" to "#d4d4d4", "fontSize" to 12)), "type-chip-text-active" to _pS(_uM("color" to "#ffffff")), "feedback-card" to _pS(_uM("position" to "relative", "height" to 155, "marginTop" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515")), "feedback-input" to _pS(_uM("width" to "100%", "height" to 155, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 28, "paddingLeft" to 12, "color" to "#ffffff", "fontSize" to 14, "backgroundColor" to "rgba(0,0,0,0)")), "counter" to _pS(_uM("position" to "absolute", "right" to 12, "bottom" to 12, "color" to "#5b5b5b", "fontSize" to 12)), "contact-row" to _pS(_uM("height" to 51, "marginTop" to 12, "paddingLeft" to 12, "paddingRight" to 12, "flexDirection" to "row", "alignItems" to "center", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515")), "contact-label" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "fontWeight" to 500)), "contact-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 51, "minWidth" to 0, "marginLeft" to 12, "color" to "#ffffff", "fontSize" to 14)), "submit-button" to _pS(_uM("height" to 46, "marginTop" to 35, "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ff7701")), "submit-button-disabled" to _pS(_uM("opacity" to 0.6)), "submit-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)))
            }
        // Attributes that are not declared as props fall through to the root view.
        var inheritAttrs = true
        // The page declares no events.
        var emits: Map<String, Any> = _uM<String, Any>()
        // No props are declared, so the list of keys needing a cast below stays empty.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA<String>()
        // The nav bar component is used directly through unref in the render function, so nothing
        // is registered here.
        var components: Map<String, CreateVueComponent> = _uM()
        // The page injects nothing from ancestor components.
        var inject: Map<String, Map<String, Any>> = _uM()
    }
}
