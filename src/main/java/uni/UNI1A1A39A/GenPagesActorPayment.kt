/*
 * Shows the user's Alipay payout account and lets them bind, change or unbind it. The setup
 * function creates reactive state, loads the account through fetchPaymentAccount when the page
 * loads, and returns a render function. That render function shows either a masked read-only card
 * or an edit form, chosen by bound && !editing. Saving and unbinding go through callback-based
 * helpers and share the saving flag, which blocks a second request while one is running. A
 * successful save reloads the account, so the card always reflects server data rather than the
 * form's text.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose whole behaviour lives in the companion's setup, styles and option fields;
 * the constructor only forwards the instance and renderer to Page.
 */
open class GenPagesActorPayment : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesActorPayment) -> Any? = fun(__props: GenPagesActorPayment): Any? {
            // The non-null assertion throws if setup runs outside component creation, where there
            // is no current instance.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesActorPayment
            val __scope = __ins.renderCache
            // Stays null until a fetch succeeds, and is set back to null when the fetch fails or
            // after an unbind.
            val account = ref<PaymentAccount?>(null)
            // The form fields are kept apart from account, so typing never changes the card; the
            // card only changes after save triggers a reload.
            val accountNo = ref("")
            val realName = ref("")
            // Guards save and unbind against overlapping requests, and also drives the disabled
            // style and the "绑定中..." label.
            val saving = ref(false)
            // Together with bound, this picks the view: the card shows only when bound is true and
            // editing is false.
            val editing = ref(false)
            // Safe-area bottom inset read at load; the action bar sits 12px above it.
            val bottom = ref<Number>(0)
            val bound = computed(fun(): Boolean {
                // Both fields must be non-empty. For example, an account with accountNo "abc" but
                // an empty realName counts as unbound, so load opens the form.
                return account.value != null && account.value!!.accountNo.length > 0 && account.value!!.realName.length > 0
            }
            )
            val title = computed(fun(): String {
                // The title changes only in display mode. While editing a bound account it still
                // shows the binding title, and bindTitle tells the two cases apart.
                return if (bound.value && !editing.value) "收款账户" else "绑定支付宝"
            }
            )
            val bindTitle = computed(fun(): String {
                return if (bound.value) "更换支付宝账户" else "绑定支付宝账户"
            }
            )
            val methodText = computed(fun(): String {
                // Falls back to the fixed Alipay label when the server gives an empty withdrawal
                // type.
                return if (account.value != null && account.value!!.withdrawalTypeText.length > 0) account.value!!.withdrawalTypeText else "支付宝"
            }
            )
            // Keeps the first 3 and last 4 characters of longer account numbers
            val maskAccount = fun(value: String): String {
                // Example: "13812345678" (11 chars) becomes "138****5678". A 7-char value such as
                // "1234567" is returned unchanged, because masking it would hide nothing.
                return if (value.length <= 7) value else "${value.substring(0, 3)}****${value.substring(value.length - 4)}"
            }
            // Keeps only the first character of the name
            val maskName = fun(value: String): String {
                // Always appends exactly two asterisks, whatever the real length. For example, a
                // three-character name becomes its first character plus "**".
                return if (value.length <= 1) value else "${value.substring(0, 1)}**"
            }
            val onAccountInput = fun(event: UniInputEvent){
                // Copies the text on every input event; the input's value prop reads this ref
                // back, so the field and the ref stay in step.
                accountNo.value = event.detail.value
            }
            val onNameInput = fun(event: UniInputEvent){
                realName.value = event.detail.value
            }
            val showFailure = fun(message: String){
                // Error toast with no icon, shown for 2.5 seconds; both save and unbind failures
                // route their messages here.
                uni_showToast(ShowToastOptions(title = message, icon = "none", duration = 2500))
            }
            // Both callbacks update state asynchronously. Until the first one fires, account is
            // null and editing is false, so the form renders with empty fields.
            val load = fun(){
                // On success the form fields are prefilled from the server, so "更换账户" opens the
                // form with the current values already filled in.
                fetchPaymentAccount(fun(data: PaymentAccount){
                    account.value = data
                    accountNo.value = data.accountNo
                    realName.value = data.realName
                    // An incomplete account opens straight into the edit form
                    editing.value = !bound.value
                }
                , fun(message: String){
                    // The failure message is dropped, and accountNo and realName keep whatever
                    // they held before.
                    account.value = null
                    editing.value = true
                }
                )
            }
            val startEdit = fun(){
                editing.value = true
            }
            val save = fun(){
                // An early return makes repeated taps while a request is running do nothing.
                if (saving.value) {
                    return
                }
                // Whitespace is trimmed only for this check. The untrimmed values are what get
                // sent, so " abc " is saved with its spaces.
                if (accountNo.value.trim().length == 0 || realName.value.trim().length == 0) {
                    showFailure("请完整填写支付宝账户和收款姓名")
                    return
                }
                // Set before the request starts, and reset in both callbacks, so the guard always
                // clears once the request finishes.
                saving.value = true
                savePaymentAccount(accountNo.value, realName.value, fun(){
                    saving.value = false
                    uni_showToast(ShowToastOptions(title = "保存成功", icon = "success"))
                    // The success toast appears before the reload finishes. The reload then sets
                    // editing from the fresh account, which normally returns the page to the card.
                    load()
                }
                , fun(message: String){
                    saving.value = false
                    showFailure(message)
                }
                )
            }
            // The saving check runs before the dialog. The flag itself is only raised inside the
            // confirm callback, so dismissing the dialog leaves state untouched.
            val confirmUnbind = fun(){
                if (saving.value) {
                    return
                }
                confirmAction("解除绑定", "解除后将无法提现，确认解绑？", "解绑", fun(){
                    saving.value = true
                    unbindPaymentAccount(fun(){
                        saving.value = false
                        // Clearing account makes bound false. With editing true as well, the next
                        // render shows an empty bind form and no unbind button.
                        account.value = null
                        accountNo.value = ""
                        realName.value = ""
                        editing.value = true
                        uni_showToast(ShowToastOptions(title = "已解除绑定", icon = "success"))
                    }
                    , fun(message: String){
                        saving.value = false
                        showFailure(message)
                    }
                    )
                }
                )
            }
            onLoad(fun(_: OnLoadOptions){
                // The inset is read once per load; the fetch that follows fills in the rest of the
                // page.
                bottom.value = uni_getWindowInfo().safeAreaInsets.bottom
                load()
            }
            )
            // Rebuilt whenever a ref or computed it reads changes. The same bound && !editing test
            // picks the content, the primary button and whether the unbind button appears.
            return fun(): Any? {
                return _cE("view", _uM("class" to "payment-page"), _uA(
                    _cV(unref(GenComponentsPageNavBarClass), _uM("title" to unref(title)), null, 8, _uA("title")),
                    if (isTrue(unref(bound) && !unref(editing))) {
                        // The differing keys (0 and 1) let the renderer replace the card and the
                        // form instead of patching one into the other.
                        _cE("view", _uM("key" to 0, "class" to "bound-content"), _uA(
                            _cE("view", _uM("class" to "bound-card"), _uA(
                                _cE("view", _uM("class" to "bound-row"), _uA(
                                    _cE("text", _uM("class" to "bound-label"), "收款方式"),
                                    _cE("view", _uM("class" to "bound-method"), _uA(
                                        _cE("image", _uM("class" to "bound-alipay", "src" to "/static/payment/alipay@3x.png", "mode" to "aspectFit")),
                                        _cE("text", _uM("class" to "bound-value"), _tD(unref(methodText)), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "bound-row"), _uA(
                                    _cE("text", _uM("class" to "bound-label"), "支付宝账号"),
                                    _cE("text", _uM("class" to "bound-value"), _tD(maskAccount(unref(account)!!.accountNo)), 1)
                                )),
                                _cE("view", _uM("class" to "bound-row"), _uA(
                                    _cE("text", _uM("class" to "bound-label"), "真实姓名"),
                                    _cE("text", _uM("class" to "bound-value"), _tD(maskName(unref(account)!!.realName)), 1)
                                )),
                                _cE("view", _uM("class" to "bound-row"), _uA(
                                    _cE("text", _uM("class" to "bound-label"), "状态"),
                                    _cE("text", _uM("class" to "bound-status"), "已绑定")
                                ))
                            )),
                            _cE("view", _uM("class" to "bound-tip"), _uA(
                                _cE("image", _uM("class" to "attention-icon", "src" to "/static/payment/attention@3x.png", "mode" to "aspectFit")),
                                _cE("text", _uM("class" to "bound-tip-text"), "收款姓名须与实名认证保持一致")
                            ))
                        ))
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "binding-content"), _uA(
                            _cE("view", _uM("class" to "binding-hero"), _uA(
                                _cE("image", _uM("class" to "alipay-logo", "src" to "/static/payment/alipay@3x.png", "mode" to "aspectFit")),
                                _cE("text", _uM("class" to "binding-title"), _tD(unref(bindTitle)), 1),
                                _cE("text", _uM("class" to "binding-subtitle"), "请填写支付宝实名信息,确保资金安全到账")
                            )),
                            _cE("view", _uM("class" to "binding-fields"), _uA(
                                _cE("view", _uM("class" to "form-field"), _uA(
                                    _cE("text", _uM("class" to "field-label"), "支付宝账号"),
                                    _cE("input", _uM("class" to "account-input", "value" to unref(accountNo), "placeholder" to "请输入手机号或邮箱", "placeholder-style" to "color:#5b5b5b", "onInput" to onAccountInput), null, 40, _uA("value"))
                                )),
                                _cE("view", _uM("class" to "form-field"), _uA(
                                    _cE("text", _uM("class" to "field-label"), "真实姓名"),
                                    _cE("input", _uM("class" to "account-input", "value" to unref(realName), "placeholder" to "请输入与支付宝实名一致的姓名", "placeholder-style" to "color:#5b5b5b", "onInput" to onNameInput), null, 40, _uA("value"))
                                )),
                                _cE("view", _uM("class" to "binding-warning"), _uA(
                                    _cE("image", _uM("class" to "attention-icon", "src" to "/static/payment/attention@3x.png", "mode" to "aspectFit")),
                                    _cE("text", _uM("class" to "warning-text"), "收款姓名须与实名认证保持一致")
                                ))
                            ))
                        ))
                    },
                    _cE("view", _uM("class" to "bottom-actions", "style" to _nS(_uM("bottom" to (unref(bottom) + 12 + "px")))), _uA(
                        if (isTrue(unref(bound) && !unref(editing))) {
                            // In display mode the primary button only switches to editing, and
                            // nothing is sent.
                            _cE("view", _uM("key" to 0, "class" to "confirm-button", "onClick" to startEdit), _uA(
                                _cE("text", _uM("class" to "confirm-text"), "更换账户")
                            ))
                        } else {
                            // The disabled class only lowers opacity and does not block taps. A
                            // tap during saving still reaches save, which then returns at its
                            // guard. The label picks saving first, then bound, then the fresh-bind
                            // text.
                            _cE("view", _uM("key" to 1, "class" to _nC(_uA("confirm-button", _uM("disabled" to unref(saving)))), "onClick" to save), _uA(
                                _cE("text", _uM("class" to "confirm-text"), _tD(if (unref(saving)) "绑定中..." else if (unref(bound)) "确认修改" else "确认绑定"), 1)
                            ), 2)
                        },
                        if (isTrue(unref(bound) && !unref(editing))) {
                            // The unbind action exists only in display mode; in the form this slot
                            // renders the v-if placeholder comment instead.
                            _cE("view", _uM("key" to 2, "class" to _nC(_uA("unbind-button", _uM("disabled" to unref(saving)))), "onClick" to confirmUnbind), _uA(
                                _cE("text", _uM("class" to "unbind-text"), "解除绑定")
                            ), 2)
                        } else {
                            _cC("v-if", true)
                        }
                    ), 4)
                ))
            }
        }
        ;
        // The style map is normalised once, on first access, from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        // The getter builds a new map on every read; styles reads it only once, through the lazy
        // delegate.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The ".form-field+" and ".bound-row+" entries apply only to an element that
                // follows a sibling of the same class. So the gap and the divider line appear
                // between items, never above the first one.
                return _uM("payment-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "overflow" to "hidden", "backgroundColor" to "#000000", "fontFamily" to "MiSans, PingFang SC, sans-serif")), "binding-content" to _pS(_uM("paddingTop" to 30, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)), "binding-hero" to _pS(_uM("alignItems" to "center")), "alipay-logo" to _pS(_uM("width" to 58, "height" to 58)), "binding-title" to _pS(_uM("marginTop" to 10, "color" to "rgba(255,255,255,0.93)", "fontSize" to 16, "fontWeight" to 600)), "binding-subtitle" to _pS(_uM("marginTop" to 10, "color" to "rgba(255,255,255,0.4)", "fontSize" to 12, "textAlign" to "center")), "binding-fields" to _pS(_uM("marginTop" to 37)), "field-label" to _pS(_uM("color" to "#8a8a8a", "fontSize" to 14, "fontWeight" to 500)), "account-input" to _pS(_uM("width" to "100%", "height" to 42, "marginTop" to 12, "paddingLeft" to 12, "paddingRight" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "color" to "#ffffff", "fontSize" to 14, "backgroundColor" to "#151515", "boxSizing" to "border-box")), "form-field" to _uM(".form-field+" to _uM("marginTop" to 24)), "binding-warning" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 10)), "bound-method" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "bound-row" to _uM("" to _uM("flexDirection" to "row", "alignItems" to "center", "minHeight" to 42, "justifyContent" to "space-between"), ".bound-row+" to _uM("borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.06)")), "bound-tip" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 14, "paddingLeft" to 1)), "attention-icon" to _pS(_uM("width" to 14, "height" to 14)), "warning-text" to _pS(_uM("marginLeft" to 4, "color" to "#ff2442", "fontSize" to 12)), "bottom-actions" to _pS(_uM("position" to "absolute", "left" to 16, "right" to 16)), "confirm-button" to _pS(_uM("height" to 46, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "backgroundColor" to "#ff7701")), "confirm-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)), "unbind-button" to _pS(_uM("height" to 38, "marginTop" to 9, "alignItems" to "center", "justifyContent" to "center")), "unbind-text" to _pS(_uM("color" to "#ff2442", "fontSize" to 13)), "disabled" to _pS(_uM("opacity" to 0.5)), "bound-content" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "bound-card" to _pS(_uM("paddingTop" to 15, "paddingRight" to 12, "paddingBottom" to 15, "paddingLeft" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515")), "bound-label" to _pS(_uM("color" to "#8a8a8a", "fontSize" to 14)), "bound-value" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "fontWeight" to 500)), "bound-alipay" to _pS(_uM("width" to 15, "height" to 15, "marginRight" to 6)), "bound-status" to _pS(_uM("paddingTop" to 4, "paddingRight" to 8, "paddingBottom" to 4, "paddingLeft" to 8, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "color" to "#ff9c4e", "fontSize" to 11, "backgroundColor" to "rgba(255,119,1,0.14)")), "bound-tip-text" to _pS(_uM("marginLeft" to 5, "color" to "#ff2442", "fontSize" to 12)))
            }
        // The component declares no props, emits, injections or child registrations, so all its
        // data comes from setup state and the fetch helpers.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
