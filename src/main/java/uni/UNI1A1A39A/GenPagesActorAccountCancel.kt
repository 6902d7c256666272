/*
 * Runs a six-step account cancellation page. Setup creates the reactive state, builds handlers
 * over the shared Refs and returns a render closure that shows one card chosen by step. The
 * companion functions read and write the Refs passed to them, so handlers and render see the same
 * state. Network work replies through success and failure callbacks: the balance fetch is guarded
 * by a request version, sending a code starts a 60-second resend countdown, and deletion moves to
 * step 6 with a 3-second countdown to the login page. Unloading stops both timers and voids a
 * pending balance reply.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Ref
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.toFixed
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Cancels (deletes) the account in steps: 1 the notice, agreed to; 2 the balance check, which offers
 * a withdrawal while money remains; 3 the reason and remarks; 4 an SMS code; 5 the final
 * confirmation; 6 success, counting down back to the login page.
 */
open class GenPagesActorAccountCancel : Page {
    /**
     * Only hands the instance and renderer to the Page base; all behaviour is built in the
     * companion's setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Each string is both the list key in step 3 and the exact value stored in selectedReason
         * and later sent to cancelAccount, so entries must stay unique.
         */
        val REASONS = _uA("不再使用该账号", "账号信息有误", "担心隐私安全", "其他原因")
        /**
         * Called once per page instance: creates every Ref, wires the handlers, registers the load
         * and unload hooks, then returns the render closure that runs on each re-render.
         */
        var setup: (__props: GenPagesActorAccountCancel) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs outside a component instance.
            val _instance = getCurrentInstance()!!
            val __ins = _instance.proxy as GenPagesActorAccountCancel
            val _cache = _instance.renderCache
            // Values 1 to 5 pick their cards in the render closure; any other value falls to the
            // success card.
            val step = ref<Number>(1)
            val agreed = ref(false)
            // Placeholder shown under the default notice title until the onLoad fetch replaces it;
            // its empty url makes openCancellationProtocol refuse to navigate.
            val cancellationProtocol = ref(ProtocolItem("", "账号注销须知", ""))
            // -1 until the balance has loaded.
            val balance = ref<Number>(-1)
            // A plain holder rather than a reactive Ref: bumping it must not trigger a re-render,
            // it only lets balance callbacks compare their own version with the latest.
            val balanceRequestVersion = kotlin.jvm.internal.Ref.ObjectRef<Number>().apply { element = 0 }
            val selectedReason = ref("")
            val remarks = ref("")
            // Read once when setup runs; a later change to the stored phone is not reflected on
            // this page.
            val phone = getAuthSnapshot().phone
            val code = ref("")
            val sending = ref(false)
            // Seconds left before another code may be requested; sendCode does nothing while it is
            // above 0.
            val countdown = ref<Number>(0)
            // Switches the code button label to the resend text once any code has been sent
            // successfully.
            val hasSentCode = ref(false)
            // Holds the resend countdown's interval id; it is set back to null whenever that
            // interval is cleared.
            val timer = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            val verifying = ref(false)
            // Filled only by a successful verification and passed to cancelAccount as proof of the
            // SMS check.
            val temporaryToken = ref("")
            val deleteConfirmVisible = ref(false)
            val deleting = ref(false)
            val successCountdown = ref<Number>(3)
            // Interval id of the success countdown, shared by the countdown, returnToLogin and
            // onUnload so any of them can stop it.
            val successTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            fun gen_showFailure_fn(message: String) = GenShowFailure(message)
            // Handed around as a KFunction; the companion functions cast it back to (String) ->
            // Unit before calling, so it must keep taking exactly one String.
            val showFailure = ::gen_showFailure_fn
            val cancellationProtocolName = GenCancellationProtocolName(cancellationProtocol)
            val openCancellationProtocol = GenOpenCancellationProtocol(cancellationProtocol)
            val next = GenNext(agreed, step)
            // Built before loadBalance, which wraps it, and before nextFromNotice, which calls
            // loadBalance.
            val loadBalanceFn = GenLoadBalance(balanceRequestVersion, balance, showFailure)
            // Resets balance to -1 before each request, so the amount reads as loading and only
            // the reload button shows until the reply arrives; neither withdraw nor next can be
            // pressed on a stale value.
            val loadBalance = fun() {
                balance.value = -1
                loadBalanceFn()
            }
            val goWithdraw = GenGoWithdraw
            val goBack = GenGoBack
            val money = GenMoney
            val maskPhone = GenMaskPhone
            val selectReason = GenSelectReason(selectedReason)
            val onRemarksInput = GenOnRemarksInput(remarks)
            val onCodeInput = GenOnCodeInput(code)
            val sendCode = GenSendCode(sending, countdown, hasSentCode, timer, showFailure)
            val verifyCode = SetupVerifyCode(verifying, code, temporaryToken, step, showFailure)
            val openDeleteConfirm = GenOpenDeleteConfirm(deleting, deleteConfirmVisible)
            val closeDeleteConfirm = GenCloseDeleteConfirm(deleting, deleteConfirmVisible)
            // The countdown needs a KFunction reference, so the returnToLogin object is wrapped in
            // a local function first; it must exist before startSuccessCountdown is built.
            val returnToLoginFn = GenReturnToLogin(successTimer)
            fun gen_returnToLogin_fn() = returnToLoginFn()
            val returnToLogin = ::gen_returnToLogin_fn
            // Same wrapping as returnToLogin; confirmDelete below takes this reference, so the
            // order of these lines matters.
            val startSuccessCountdownFn = SetupStartSuccessCountdown(successTimer, successCountdown, returnToLogin)
            fun gen_startSuccessCountdown_fn() = startSuccessCountdownFn()
            val startSuccessCountdown = ::gen_startSuccessCountdown_fn
            val confirmDelete = GenConfirmDelete(deleting, temporaryToken, cancellationProtocol, selectedReason, remarks, deleteConfirmVisible, step, startSuccessCountdown, showFailure)
            // The balance is read again on entering its step, so money withdrawn meanwhile counts.
            val nextFromNotice = fun() {
                // gen_next_fn may refuse at step 1 when the box is unticked, so the balance is
                // loaded only if the step really became 2.
                next()
                if (numberEquals(step.value, 2)) {
                    loadBalance()
                }
            }
            val nextFromReason = fun() {
                // A reason is required; remarks stay optional and may be empty.
                if (selectedReason.value.length == 0) {
                    showFailure("请选择注销原因")
                    return
                }
                next()
            }
            onLoad(fun(_: OnLoadOptions) {
                // A failed fetch is ignored and leaves the placeholder, so the link keeps the
                // default title and shows the loading toast when tapped.
                fetchAccountCancellationProtocol(fun(protocol: ProtocolItem) {
                    cancellationProtocol.value = protocol
                }, fun(_: String) {})
            })
            // Leaving the page stops both countdowns and drops a balance reply still on its way.
            onUnload(fun() {
                // Any balance callback still pending carries the old version and returns without
                // writing.
                balanceRequestVersion.element = balanceRequestVersion.element + 1
                // Both interval ids go back to null, so no timer keeps ticking on Refs of a page
                // that is gone.
                clearInterval(timer.element)
                timer.element = null
                clearInterval(successTimer.element)
                successTimer.element = null
            })
            return fun(): Any? {
                // Read once per render so every branch below compares the same step value.
                val current = unref(step)
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenComponentsPageNavBarClass), _uM("title" to "注销账号")),
                    _cE("scroll-view", _uM("class" to "scroll", "scroll-y" to true, "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "content"), _uA(
                            if (numberEquals(current, 1)) {
                                // The button only gets a disabled style when unticked; the tap
                                // still reaches nextFromNotice, and gen_next_fn is what actually
                                // blocks it.
                                _cE("view", _uM("key" to 1, "class" to "card"), _uA(
                                    _cE("text", _uM("class" to "title"), "注销前请确认"),
                                    _cE("text", _uM("class" to "desc"), "注销后，账号下的资料、素材、证书与签约记录将被删除且无法恢复；账户余额需先提现。"),
                                    _cE("view", _uM("class" to "agree-row", "onClick" to fun() {
                                        // Tapping anywhere on the row, including the text, toggles
                                        // the agreement.
                                        agreed.value = !agreed.value
                                    }), _uA(
                                        _cE("view", _uM("class" to _nC(_uA("check", _uM("check-on" to unref(agreed)))))),
                                        _cE("text", _uM("class" to "agree-text"), "我已阅读并同意"),
                                        _cE("text", _uM("class" to "link", "onClick" to openCancellationProtocol), _tD("《" + cancellationProtocolName() + "》"), 1)
                                    )),
                                    _cE("view", _uM("class" to _nC(_uA("button", _uM("disabled" to !unref(agreed)))), "onClick" to nextFromNotice), _uA(
                                        _cE("text", _uM("class" to "button-text"), "下一步")
                                    ), 2)
                                ))
                            } else if (numberEquals(current, 2)) {
                                // Three outcomes by balance: above 0 offers withdrawal and a
                                // recheck, exactly 0 allows next, below 0 (still loading or
                                // failed) offers only a reload. For example, 1250 shows ¥12.50
                                // with the withdraw hint.
                                _cE("view", _uM("key" to 2, "class" to "card"), _uA(
                                    _cE("text", _uM("class" to "title"), "账户余额"),
                                    _cE("text", _uM("class" to "amount"), _tD(if (unref(balance) >= 0) money(unref(balance)) else "加载中..."), 1),
                                    if (isTrue(unref(balance) > 0)) {
                                        _cE("view", _uM("key" to 0, "class" to "balance-hint"), _uA(
                                            _cE("text", _uM("class" to "desc"), "账户仍有余额，请先提现后再注销"),
                                            _cE("view", _uM("class" to "button", "onClick" to goWithdraw), _uA(
                                                _cE("text", _uM("class" to "button-text"), "去提现")
                                            )),
                                            _cE("view", _uM("class" to "button-ghost", "onClick" to loadBalance), _uA(
                                                _cE("text", _uM("class" to "ghost-text"), "我已提现，重新检查")
                                            ))
                                        ))
                                    } else if (isTrue(numberEquals(unref(balance), 0))) {
                                        // Only step 1 is gated on agreement in gen_next_fn, so
                                        // this button advances from 2 to 3 directly.
                                        _cE("view", _uM("key" to 1, "class" to "button", "onClick" to next), _uA(
                                            _cE("text", _uM("class" to "button-text"), "下一步")
                                        ))
                                    } else {
                                        // A failed fetch only shows a toast and never writes
                                        // balance, so it stays at -1 and this reload button is the
                                        // way to retry.
                                        _cE("view", _uM("key" to 2, "class" to "button-ghost", "onClick" to loadBalance), _uA(
                                            _cE("text", _uM("class" to "ghost-text"), "重新加载")
                                        ))
                                    }
                                ))
                            } else if (numberEquals(current, 3)) {
                                // Reason and remarks chosen here are held in Refs and only sent
                                // when the deletion is confirmed in step 5.
                                _cE("view", _uM("key" to 3, "class" to "card"), _uA(
                                    _cE("text", _uM("class" to "title"), "注销原因"),
                                    _cE(Fragment, null, RenderHelpers.renderList(REASONS, fun(reason: String, __key: Number, __index: Number, _cached: Any?): Any {
                                        // The highlighted entry is the one equal to
                                        // selectedReason; tapping another replaces it, so only one
                                        // reason is ever chosen.
                                        return _cE("view", _uM("key" to reason, "class" to _nC(_uA("reason", _uM("reason-on" to (unref(selectedReason) == reason)))), "onClick" to fun() {
                                            selectReason(reason)
                                        }), _uA(
                                            _cE("text", _uM("class" to "reason-text"), _tD(reason), 1)
                                        ), 10, _uA("onClick"))
                                    }), 128),
                                    _cE("textarea", _uM("class" to "remarks", "value" to unref(remarks), "maxlength" to 200, "placeholder" to "补充说明（选填）", "onInput" to onRemarksInput), null, 40, _uA("value")),
                                    _cE("view", _uM("class" to "button", "onClick" to nextFromReason), _uA(
                                        _cE("text", _uM("class" to "button-text"), "下一步")
                                    ))
                                ))
                            } else if (numberEquals(current, 4)) {
                                // Verification here sets step to 5 itself on success, not through
                                // next.
                                _cE("view", _uM("key" to 4, "class" to "card"), _uA(
                                    _cE("text", _uM("class" to "title"), "身份验证"),
                                    _cE("text", _uM("class" to "desc"), _tD("验证码将发送至 " + maskPhone(phone)), 1),
                                    _cE("view", _uM("class" to "code-row"), _uA(
                                        _cE("input", _uM("class" to "code-input", "value" to unref(code), "type" to "number", "maxlength" to 6, "placeholder" to "请输入验证码", "onInput" to onCodeInput), null, 40, _uA("value")),
                                        _cE("view", _uM("class" to "code-button", "onClick" to sendCode), _uA(
                                            _cE("text", _uM("class" to "code-text"), _tD(if (unref(sending)) "发送中..." else if (unref(countdown) > 0) "" + unref(countdown) + "s" else if (unref(hasSentCode)) "重新获取" else "获取验证码"), 1)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to _nC(_uA("button", _uM("disabled" to (unref(verifying) || unref(code).length == 0)))), "onClick" to verifyCode), _uA(
                                        _cE("text", _uM("class" to "button-text"), _tD(if (unref(verifying)) "验证中..." else "下一步"), 1)
                                    ), 2)
                                ))
                            } else if (numberEquals(current, 5)) {
                                // The danger button only opens the confirm dialog; the deletion
                                // itself runs from the dialog's confirm event, and the ghost
                                // button leaves the page.
                                _cE("view", _uM("key" to 5, "class" to "card"), _uA(
                                    _cE("text", _uM("class" to "title"), "最后确认"),
                                    _cE("text", _uM("class" to "desc"), "注销后将无法登录和找回该账号，请谨慎操作。"),
                                    _cE("view", _uM("class" to "button danger", "onClick" to openDeleteConfirm), _uA(
                                        _cE("text", _uM("class" to "button-text"), "确认注销")
                                    )),
                                    _cE("view", _uM("class" to "button-ghost", "onClick" to goBack), _uA(
                                        _cE("text", _uM("class" to "ghost-text"), "暂不注销")
                                    ))
                                ))
                            } else {
                                // The else branch shows the success card for step 6, the only
                                // value beyond 5 that confirmDelete sets.
                                _cE("view", _uM("key" to 6, "class" to "card"), _uA(
                                    _cE("text", _uM("class" to "title"), "账号已注销"),
                                    _cE("text", _uM("class" to "desc"), _tD("" + unref(successCountdown) + " 秒后返回登录页"), 1),
                                    _cE("view", _uM("class" to "button", "onClick" to returnToLogin), _uA(
                                        _cE("text", _uM("class" to "button-text"), "立即返回")
                                    ))
                                ))
                            }
                        ))
                    )),
                    _cV(unref(GenComponentsAppConfirmDialogClass), _uM("visible" to unref(deleteConfirmVisible), "title" to "确认注销账号", "message" to "注销后账号数据将被永久删除，确认注销？", "confirm-text" to "确认注销", "cancel-text" to "取消", "loading" to unref(deleting), "onCancel" to closeDeleteConfirm, "onConfirm" to confirmDelete), null, 8, _uA("visible", "loading"))
                ))
            }
        }
        fun gen_cancellationProtocolName_fn(cancellationProtocol: Ref<ProtocolItem>): String {
            // Falls back to the default notice title when the fetched item has an empty name.
            return if (cancellationProtocol.value.name.length > 0) cancellationProtocol.value.name else "账号注销须知"
        }
        fun gen_openCancellationProtocol_fn(cancellationProtocol: Ref<ProtocolItem>) {
            val item = cancellationProtocol.value
            // Until the notice has loaded there is no page to open.
            if (item.url.length == 0) {
                gen_showFailure_fn("注销须知加载中，请稍后再试")
                return
            }
            // Name and url are URL-encoded so characters such as & or ? inside them cannot break
            // the query string of the webview route.
            navigateTo(NavigateToOptions(url = "/pages/common/webview?name=" + encodeURIComponent(item.name) + "&url=" + encodeURIComponent(item.url)))
        }
        fun gen_next_fn(agreed: Ref<Boolean>, step: Ref<Number>) {
            // Only step 1 is gated on agreement; from any other step the call always advances.
            if (numberEquals(step.value, 1) && !agreed.value) {
                gen_showFailure_fn("请先阅读并同意注销须知")
                return
            }
            // Increments by one, for example 3 becomes 4; steps are whole numbers, so toInt loses
            // nothing.
            step.value = step.value.toInt() + 1
        }
        fun gen_loadBalance_fn(balanceRequestVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>, balance: Ref<Number>, showFailure: KFunction<Unit>) {
            // Only the latest request may write the balance.
            balanceRequestVersion.element = balanceRequestVersion.element + 1
            // Captured per call so each reply can tell whether a newer request or an unload has
            // happened since.
            val version = balanceRequestVersion.element
            fetchAccountBalance(fun(amount: Number) {
                // Example: request A runs as version 1, the user taps recheck, which starts B as
                // version 2; A's late reply sees 1 against 2 and returns, so only B's amount is
                // kept.
                if (!numberEquals(version, balanceRequestVersion.element)) {
                    return
                }
                balance.value = amount
            }, fun(message: String) {
                // Stale failures are dropped too, so an old error toast never appears over a newer
                // result.
                if (!numberEquals(version, balanceRequestVersion.element)) {
                    return
                }
                (showFailure as (String) -> Unit)(message)
            })
        }
        fun gen_goWithdraw_fn() {
            // Opens the withdrawal page on top of this one; coming back stays on step 2 until the
            // user rechecks.
            navigateTo(NavigateToOptions(url = "/pages/actor/withdraw"))
        }
        fun gen_goBack_fn() {
            // Leaves this page; the Refs and timers are not reset here, onUnload handles the
            // timers.
            navigateBack()
        }
        fun gen_money_fn(amount: Number): String {
            // Amounts are treated as cents: 1250 becomes ¥12.50, and 5 becomes ¥0.05.
            return "¥" + (amount.toDouble() / 100).toFixed(2)
        }
        fun gen_maskPhone_fn(phone: String): String {
            // Numbers shorter than 8 characters are returned unmasked.
            if (phone.length < 8) {
                return phone
            }
            // Keeps the first 3 and last 4 characters: "12345678901" becomes "123****8901".
            return phone.substring(0, 3) + "****" + phone.substring(phone.length - 4)
        }
        fun gen_selectReason_fn(selectedReason: Ref<String>, reason: String) {
            // Overwrites any earlier choice; the render closure highlights whichever reason equals
            // this value.
            selectedReason.value = reason
        }
        fun gen_onRemarksInput_fn(remarks: Ref<String>, event: UniInputEvent) {
            remarks.value = event.detail.value
        }
        fun gen_onCodeInput_fn(code: Ref<String>, event: UniInputEvent) {
            // Stored as typed, without trimming; verifyCode trims when it checks the length.
            code.value = event.detail.value
        }
        fun gen_sendCode_fn(sending: Ref<Boolean>, countdown: Ref<Number>, hasSentCode: Ref<Boolean>, timer: kotlin.jvm.internal.Ref.ObjectRef<Number>, showFailure: KFunction<Unit>) {
            // Ignores taps while a send is in flight or the resend countdown is still running, so
            // at most one code request is outstanding.
            if (sending.value || countdown.value > 0) {
                return
            }
            // Set before the request so a second tap during the call hits the guard above.
            sending.value = true
            sendAccountCancelCode(fun() {
                sending.value = false
                hasSentCode.value = true
                // The button then shows 60s and counts down once per second.
                countdown.value = 60
                // Any earlier interval is cleared first so two timers never decrement the same
                // countdown.
                clearInterval(timer.element)
                timer.element = setInterval(fun() {
                    countdown.value = countdown.value.toInt() - 1
                    // Reaching 0 stops the interval and re-enables sending; with a start of 60
                    // that happens after 60 ticks.
                    if (countdown.value <= 0) {
                        clearInterval(timer.element)
                        timer.element = null
                    }
                }, 1000)
                showToast(ShowToastOptions(title = "验证码已发送", icon = "none"))
            }, fun(message: String) {
                // Only sending is reset on failure; countdown stays 0, so the user can retry at
                // once.
                sending.value = false
                (showFailure as (String) -> Unit)(message)
            })
        }
        fun gen_verifyCode_fn(verifying: Ref<Boolean>, code: Ref<String>, temporaryToken: Ref<String>, step: Ref<Number>, showFailure: KFunction<Unit>) {
            // Cast once here because the failure callback below also needs it.
            val fail = showFailure as (String) -> Unit
            // A tap while a check is pending is ignored, preventing two parallel verifications.
            if (verifying.value) {
                return
            }
            val value = code.value.trim()
            // The trimmed length must be exactly 6: " 123456 " passes as "123456", while "12345"
            // is rejected before any request.
            if (value.length != 6) {
                fail("请输入6位验证码")
                return
            }
            verifying.value = true
            verifyAccountCancelCode(value, fun(token: String) {
                verifying.value = false
                temporaryToken.value = token
                // Jumps straight to step 5 rather than using next, and only after the token is
                // stored.
                step.value = 5
            }, fun(message: String) {
                // On failure the entered code is kept so the user can correct it or request a new
                // one.
                verifying.value = false
                fail(message)
            })
        }
        fun gen_openDeleteConfirm_fn(deleting: Ref<Boolean>, deleteConfirmVisible: Ref<Boolean>) {
            // The dialog cannot be reopened while a deletion is running.
            if (deleting.value) {
                return
            }
            deleteConfirmVisible.value = true
        }
        fun gen_closeDeleteConfirm_fn(deleting: Ref<Boolean>, deleteConfirmVisible: Ref<Boolean>) {
            // The dialog stays while the deletion runs.
            if (deleting.value) {
                return
            }
            deleteConfirmVisible.value = false
        }
        fun gen_confirmDelete_fn(deleting: Ref<Boolean>, temporaryToken: Ref<String>, cancellationProtocol: Ref<ProtocolItem>, selectedReason: Ref<String>, remarks: Ref<String>, deleteConfirmVisible: Ref<Boolean>, step: Ref<Number>, startSuccessCountdown: KFunction<Unit>, showFailure: KFunction<Unit>) {
            // Guards against a second confirm while a deletion request is in flight; deleting also
            // drives the dialog's loading state.
            if (deleting.value) {
                return
            }
            deleting.value = true
            // Sends the verification token, the notice id, the chosen reason and trimmed remarks;
            // whitespace-only remarks are sent as an empty string.
            cancelAccount(temporaryToken.value, cancellationProtocol.value.id, selectedReason.value, remarks.value.trim(), fun() {
                deleting.value = false
                deleteConfirmVisible.value = false
                // The dialog is closed and the success card shown before the countdown starts.
                step.value = 6
                (startSuccessCountdown as () -> Unit)()
            }, fun(message: String) {
                deleting.value = false
                // On failure the dialog closes and the page stays on step 5, so the user can
                // confirm again.
                deleteConfirmVisible.value = false
                (showFailure as (String) -> Unit)(message)
            })
        }
        fun gen_startSuccessCountdown_fn(successTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, successCountdown: Ref<Number>, returnToLogin: KFunction<Unit>) {
            // Clears any earlier interval and resets to 3 so a repeated start never runs two
            // timers.
            clearInterval(successTimer.element)
            successCountdown.value = 3
            successTimer.element = setInterval(fun() {
                successCountdown.value = successCountdown.value.toInt() - 1
                // Ticks 3 to 2 to 1 to 0, so about three seconds pass before returnToLogin; that
                // call clears this interval, which is why the tick does not clear it itself.
                if (successCountdown.value <= 0) {
                    (returnToLogin as () -> Unit)()
                }
            }, 1000)
        }
        /**
         * Used by both the countdown and the immediate-return button; clearing first keeps the
         * countdown from calling it again.
         */
        fun gen_returnToLogin_fn(successTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
            clearInterval(successTimer.element)
            successTimer.element = null
            // reLaunch closes the existing pages before opening login, so back cannot return to
            // this page.
            reLaunch(ReLaunchOptions(url = LOGIN_PAGE_PATH))
        }
        fun gen_showFailure_fn(message: String) {
            // Toast without an icon, shown for 2500 ms so longer server messages can be read.
            showToast(ShowToastOptions(title = message, icon = "none", duration = 2500))
        }
        /**
         * Normalised once, on first access, from the raw style map below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter that builds a new map each time; the lazy styles value reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")), "scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "content" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 32, "paddingLeft" to 16)), "card" to _pS(_uM("paddingTop" to 20, "paddingRight" to 16, "paddingBottom" to 20, "paddingLeft" to 16, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "rgba(255,255,255,0.06)")), "title" to _pS(_uM("color" to "#ffffff", "fontSize" to 18, "fontWeight" to 600)), "desc" to _pS(_uM("marginTop" to 10, "color" to "rgba(255,255,255,0.6)", "fontSize" to 14, "lineHeight" to "22px")), "amount" to _pS(_uM("marginTop" to 14, "color" to "#ffffff", "fontSize" to 28, "fontWeight" to 600)), "agree-row" to _pS(_uM("marginTop" to 20, "flexDirection" to "row", "alignItems" to "center", "flexWrap" to "wrap")), "check" to _pS(_uM("width" to 16, "height" to 16, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopColor" to "rgba(255,255,255,0.4)", "borderRightColor" to "rgba(255,255,255,0.4)", "borderBottomColor" to "rgba(255,255,255,0.4)", "borderLeftColor" to "rgba(255,255,255,0.4)")), "check-on" to _pS(_uM("backgroundColor" to "#FF7701")), "agree-text" to _pS(_uM("marginLeft" to 8, "color" to "rgba(255,255,255,0.6)", "fontSize" to 13)), "link" to _pS(_uM("color" to "#FF7701", "fontSize" to 13)), "button" to _pS(_uM("marginTop" to 24, "height" to 48, "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#FF7701")), "danger" to _pS(_uM("backgroundColor" to "#ff4d4f")), "disabled" to _pS(_uM("opacity" to 0.4)), "button-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 600)), "button-ghost" to _pS(_uM("marginTop" to 12, "height" to 44, "alignItems" to "center", "justifyContent" to "center")), "ghost-text" to _pS(_uM("color" to "rgba(255,255,255,0.6)", "fontSize" to 14)), "reason" to _pS(_uM("marginTop" to 12, "height" to 48, "paddingLeft" to 14, "justifyContent" to "center", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "rgba(255,255,255,0.06)")), "reason-on" to _pS(_uM("backgroundColor" to "rgba(255,119,1,0.2)")), "reason-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 14)), "remarks" to _pS(_uM("marginTop" to 12, "height" to 96, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "color" to "#ffffff", "fontSize" to 14, "backgroundColor" to "rgba(255,255,255,0.06)")), "code-row" to _pS(_uM("marginTop" to 16, "flexDirection" to "row", "alignItems" to "center")), "code-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 44, "color" to "#ffffff", "fontSize" to 16)), "code-button" to _pS(_uM("height" to 36, "paddingLeft" to 12, "paddingRight" to 12, "justifyContent" to "center")), "code-text" to _pS(_uM("color" to "#FF7701", "fontSize" to 14)), "balance-hint" to _pS(_uM("marginTop" to 4)))
            }
        /**
         * The page declares no props, emits, injections or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
