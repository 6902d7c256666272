/*
 * Runs the withdrawal page. A setup closure keeps the withdrawable balance, the bound payment
 * account, the typed amount, a busy flag and the keypad state in refs. It derives the account text
 * and the submit state from them and returns a render function that draws an account card, an
 * amount card, a rules card and an optional custom keypad. The top-level functions below do the
 * work behind each tap and receive the refs they change as parameters, so they all share one set
 * of state. onLoad measures the keypad and loads the balance and account, and each later onShow
 * loads them again. Amounts are handled as whole cents in Number, while the typed text holds
 * currency units with at most two decimals.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1

/**
 * Page subclass whose behavior sits in its companion: setup builds the per-instance state and
 * render function, and the styles and option fields describe the page as a whole.
 */
open class GenPagesActorWithdraw(
    __ins: ComponentInternalInstance,
    __renderer: String?
) : Page(__ins, __renderer) {

    /**
     * Everything here is shared by all instances of the page, so per-page state has to live inside
     * the setup closure, never in companion fields.
     */
    companion object {
        /**
         * The unchecked casts below pass nullable refs to helpers whose parameters are typed as
         * non-null Ref; the receiving functions cast them back to nullable before they read or
         * store null.
         */
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenPagesActorWithdraw) -> Any? = fun(__props): Any? {
            // getCurrentInstance only has an instance while setup is running, which is why it is
            // read at the very start.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesActorWithdraw
            val __renderer = __ins.renderCache
            // Kept as a local so the rules card can print it in the support row; tapping that row
            // goes through onSupportTap, which does not read this value.
            val supportEmail = SUPPORT_EMAIL
            // Bound to the whole support row in the rules card, including its copy label.
            fun onSupportTap() = OnSupportTapFn()
            // Withdrawable balance in cents, null while unknown
            val withdrawable = ref<Number?>(null)
            // The bound account, or null before loading finishes and after a failed fetch; every
            // piece of account text on the page is derived from it through the computed values
            // below.
            val paymentAccount = ref<PaymentAccount?>(null)
            // The amount exactly as typed, in currency units such as "12.3"; inputKey caps it at
            // 10 characters and two decimals, and it is cleared after a successful withdrawal.
            val amountText = ref("")
            // True from the moment a confirmed request is sent until either of its callbacks
            // fires; while set, digit input, delete, set-all and further confirms are ignored and
            // the submit key shows its processing label.
            val withdrawing = ref(false)
            // Whether the bottom keypad is drawn; it also adds withdraw-scroll-keypad to the
            // scroll view, whose 330 bottom margin equals the keypad's 330 height so the cards can
            // scroll clear of it.
            val keypadVisible = ref(false)
            // Lets onShow tell the first show, which follows onLoad's own load, apart from later
            // returns to the page.
            val loadedOnce = ref(false)
            // Width in px of one keypad column; 86 only applies until measureKeypad replaces it
            // during onLoad.
            val keyWidth = ref<Number>(86)
            // Bound to keyWidth so onLoad and onResize both recompute the column width from the
            // current window.
            val measureKeypadFn = MeasureKeypadFn(keyWidth)
            fun measureKeypad() = measureKeypadFn()
            // Digit rows of the keypad; the first row is followed by the delete key, and the 0 and
            // decimal keys sit in a separate last row.
            val digitKeysRow1 = _uA("1", "2", "3")
            val digitKeysRow2 = _uA("4", "5", "6")
            val digitKeysRow3 = _uA("7", "8", "9")
            // An account counts as usable only when it is present, its withdrawalType equals 1 and
            // its account number is non-empty; a loaded account failing either check is shown
            // exactly like a missing one.
            val hasPaymentAccount = computed<Boolean> {
                paymentAccount.value != null && numberEquals(paymentAccount.value!!.withdrawalType, 1) && paymentAccount.value!!.accountNo.length > 0
            }
            // Falls back to the built-in title string when the account is missing or its
            // withdrawalTypeText is empty.
            val paymentTitle = computed<String> {
                if (paymentAccount.value != null && paymentAccount.value!!.withdrawalTypeText.length > 0) paymentAccount.value!!.withdrawalTypeText else "支付宝"
            }
            // Only the unbound branch of the render shows this; when an account is usable the
            // render uses paymentTitle next to the icon instead.
            val accountTitle = computed<String> {
                if (!hasPaymentAccount.value) "未添加收款账户" else paymentTitle.value
            }
            // Local wrapper so the accountHint computed can call the masking helper.
            fun maskAccount(accountNo: String): String = MaskAccountFn(accountNo)
            // Masked account number when an account is usable, otherwise the prompt to add one
            // first; the bound case also gets account-hint-bound, which adds a right margin.
            val accountHint = computed<String> {
                if (hasPaymentAccount.value) maskAccount(paymentAccount.value!!.accountNo) else "请先添加后再申请提现"
            }
            // Entered amount converted to cents
            val centsFn = CentsFn(amountText)
            fun cents(): Number = centsFn()
            // Mirrors the checks in confirmWithdraw: not busy, usable account, known balance, at
            // least 10 cents and no more than the balance. It only chooses the submit key's look;
            // the key stays tappable and confirmWithdraw repeats every check with a toast. With a
            // balance of 500 cents, typing "5.01" gives 501 cents and leaves the key inactive.
            val submitActive = computed<Boolean> {
                val amount = cents()
                !withdrawing.value && hasPaymentAccount.value && withdrawable.value != null && amount >= 10 && amount <= withdrawable.value!!
            }
            // Local so it can be passed as ::money to setAll and confirmWithdraw and also called
            // directly for the balance text.
            fun money(value: Number): String = MoneyFn(value)
            // Wrapped so confirmWithdraw can receive it as a function reference and report every
            // rejection the same way.
            fun fail(message: String) = FailFn(message)
            val showKeypadFn = ShowKeypadFn(keypadVisible)
            fun showKeypad() = showKeypadFn()
            val toggleKeypadFn = ToggleKeypadFn(keypadVisible)
            fun toggleKeypad() = toggleKeypadFn()
            // Input and delete share withdrawing and amountText, so both stop editing while a
            // request is running.
            val inputKeyFn = InputKeyFn(withdrawing, amountText)
            fun inputKey(key: String) = inputKeyFn(key)
            val deleteKeyFn = DeleteKeyFn(withdrawing, amountText)
            fun deleteKey() = deleteKeyFn()
            // The balance ref travels here under a non-null type; the receiving code casts it back
            // to nullable before checking for null.
            val setAllFn = SetAllFn(withdrawable as Ref<Number>, withdrawing, amountText, ::money, keypadVisible)
            fun setAll() = setAllFn()
            fun openPaymentAccount() = OpenPaymentAccountFn()
            fun openWithdrawRules() = OpenWithdrawRulesFn()
            fun showMore() = ShowMoreFn()
            // Both refs are written by load; the casts only change their declared types so they
            // fit the parameters.
            val loadFn = LoadFn(withdrawable as Ref<Number>, paymentAccount as Ref<PaymentAccount>)
            fun load() = loadFn()
            // Receives references to fail, cents, money and load so the confirm flow uses the same
            // rounding, formatting, error toast and reload as the rest of the page.
            val confirmWithdrawFn = ConfirmWithdrawFn(withdrawing, hasPaymentAccount, ::fail, ::cents, withdrawable as Ref<Number>, ::money, amountText, ::load)
            fun confirmWithdraw() = confirmWithdrawFn()

            // Measures first so keyWidth already matches the window when the keypad is first
            // opened, then starts fetching the balance and account.
            onLoad({ _: OnLoadOptions ->
                measureKeypad()
                load()
            })

            // A window size change only affects the column width, so only the keypad is remeasured
            // and no data is reloaded.
            onResize({ _: OnResizeOptions ->
                measureKeypad()
            })

            // Reload when returning to the page, but not on the first show
            onShow {
                // Skipped on the first show because onLoad has just started a load; later shows,
                // such as returning from the payment account page, fetch the balance and account
                // again so a newly added account appears.
                if (loadedOnce.value) {
                    load()
                }
                // Set after the check, so only the very first show skips the reload.
                loadedOnce.value = true
            }

            // The returned closure runs on each render and reads the refs through unref, so a
            // change to any of them redraws the page with new text, classes and key widths.
            return fun(): Any? {
                return _cE(
                    "view",
                    _uM("class" to "withdraw-page"),
                    _uA(
                        _cV(
                            unref(GenComponentsPageNavBarClass),
                            _uM("title" to "提现"),
                            _uM(
                                "right" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The nav bar's right slot holds the more button, whose tap is
                                    // routed to showMore.
                                    return _uA(
                                        _cE(
                                            "view",
                                            _uM(
                                                "class" to "more-button",
                                                "onClick" to ::showMore
                                            ),
                                            _uA(
                                                _cE("text", _uM("class" to "more-dots"), "•••")
                                            )
                                        )
                                    )
                                }),
                                "_" to 1
                            )
                        ),
                        _cE(
                            "scroll-view",
                            _uM(
                                "class" to _nC(
                                    _uA(
                                        "withdraw-scroll",
                                        _uM(
                                            "withdraw-scroll-keypad" to unref(keypadVisible)
                                        )
                                    )
                                ),
                                "scroll-y" to true,
                                "show-scrollbar" to false
                            ),
                            _uA(
                                _cE(
                                    "view",
                                    _uM("class" to "withdraw-content"),
                                    _uA(
                                        _cE(
                                            "view",
                                            _uM(
                                                "class" to "account-card",
                                                "onClick" to ::openPaymentAccount
                                            ),
                                            _uA(
                                                _cE(
                                                    "view",
                                                    _uM("class" to "account-head"),
                                                    _uA(
                                                        _cE("text", _uM("class" to "card-title"), "收款账户"),
                                                        _cE(
                                                            "view",
                                                            _uM("class" to "account-link"),
                                                            _uA(
                                                                if (isTrue(unref(hasPaymentAccount))) {
                                                                    // Usable account: the payment icon followed by
                                                                    // paymentTitle; otherwise a single text with
                                                                    // accountTitle. The two branches carry different
                                                                    // keys so switching between them after load replaces
                                                                    // the node instead of reusing it.
                                                                    _cE(
                                                                        "view",
                                                                        _uM(
                                                                            "key" to 0,
                                                                            "class" to "payment-method"
                                                                        ),
                                                                        _uA(
                                                                            _cE(
                                                                                "image",
                                                                                _uM(
                                                                                    "class" to "alipay-mark",
                                                                                    "src" to "/static/withdraw/alipay@3x.png",
                                                                                    "mode" to "aspectFit"
                                                                                )
                                                                            ),
                                                                            _cE(
                                                                                "text",
                                                                                _uM("class" to "account-name payment-method-name"),
                                                                                _tD(unref(paymentTitle)),
                                                                                1
                                                                            )
                                                                        )
                                                                    )
                                                                } else {
                                                                    // Unbound text; with no account loaded it reads the
                                                                    // add-account prompt from accountTitle.
                                                                    _cE(
                                                                        "text",
                                                                        _uM(
                                                                            "key" to 1,
                                                                            "class" to "account-name"
                                                                        ),
                                                                        _tD(unref(accountTitle)),
                                                                        1
                                                                    )
                                                                },
                                                                _cE("text", _uM("class" to "account-arrow"), "›")
                                                            )
                                                        )
                                                    )
                                                ),
                                                _cE(
                                                    "text",
                                                    _uM(
                                                        "class" to _nC(
                                                            _uA(
                                                                "account-hint",
                                                                _uM(
                                                                    "account-hint-bound" to unref(hasPaymentAccount)
                                                                )
                                                            )
                                                        )
                                                    ),
                                                    _tD(unref(accountHint)),
                                                    3
                                                )
                                            )
                                        ),
                                        _cE(
                                            "view",
                                            _uM("class" to "amount-card"),
                                            _uA(
                                                _cE("text", _uM("class" to "card-title"), "提现金额"),
                                                _cE(
                                                    "view",
                                                    _uM(
                                                        "class" to "amount-entry",
                                                        "onClick" to ::showKeypad
                                                    ),
                                                    _uA(
                                                        _cE("text", _uM("class" to "currency"), "¥"),
                                                        if (unref(amountText).length > 0) {
                                                            // The typed amount is drawn only when non-empty;
                                                            // with no text the entry shows just the currency
                                                            // sign, and tapping anywhere on the entry opens the
                                                            // keypad.
                                                            _cE(
                                                                "text",
                                                                _uM(
                                                                    "key" to 0,
                                                                    "class" to "amount-text"
                                                                ),
                                                                _tD(unref(amountText)),
                                                                1
                                                            )
                                                        } else {
                                                            // Empty amount: a placeholder node is left in place
                                                            // of the text.
                                                            _cC("v-if", true)
                                                        }
                                                    )
                                                ),
                                                _cE(
                                                    "view",
                                                    _uM("class" to "amount-detail"),
                                                    _uA(
                                                        _cE("text", _uM("class" to "balance-text"), "可提现金额 ¥" + _tD(if (unref(withdrawable) == null) "--" else money(unref(withdrawable)!!)), 1),
                                                        _cE(
                                                            "text",
                                                            _uM(
                                                                "class" to "all-withdraw",
                                                                "onClick" to ::setAll
                                                            ),
                                                            "全部提现"
                                                        )
                                                    )
                                                )
                                            )
                                        ),
                                        _cE(
                                            "view",
                                            _uM("class" to "rules-card"),
                                            _uA(
                                                _cE("text", _uM("class" to "card-title"), "提现规则"),
                                                _cE(
                                                    "view",
                                                    _uM("class" to "rule-row rule-row-first"),
                                                    _uA(
                                                        _cE("text", _uM("class" to "rule-label"), "可提现额度"),
                                                        _cE("text", _uM("class" to "rule-value"), "单笔最低 ¥0.10")
                                                    )
                                                ),
                                                _cE(
                                                    "view",
                                                    _uM("class" to "rule-row"),
                                                    _uA(
                                                        _cE("text", _uM("class" to "rule-label"), "每日提现次数"),
                                                        _cE("text", _uM("class" to "rule-value"), "不限次数")
                                                    )
                                                ),
                                                _cE(
                                                    "view",
                                                    _uM("class" to "rule-row"),
                                                    _uA(
                                                        _cE("text", _uM("class" to "rule-label"), "提现时间"),
                                                        _cE("text", _uM("class" to "rule-value"), "全天可发起申请，运营审核通常需 1-3 个工作日")
                                                    )
                                                ),
                                                _cE(
                                                    "view",
                                                    _uM("class" to "rule-row"),
                                                    _uA(
                                                        _cE("text", _uM("class" to "rule-label"), "到账时间"),
                                                        _cE("text", _uM("class" to "rule-value"), "审核通过后按支付宝等第三方通道处理，到账时效以实际通道返回为准")
                                                    )
                                                ),
                                                _cE(
                                                    "view",
                                                    _uM(
                                                        "class" to "rule-row",
                                                        "onClick" to ::onSupportTap
                                                    ),
                                                    _uA(
                                                        _cE("text", _uM("class" to "rule-label"), "遇到问题"),
                                                        _cE(
                                                            "view",
                                                            _uM("class" to "rule-support"),
                                                            _uA(
                                                                _cE("text", _uM("class" to "rule-support-text"), "发邮件至 " + _tD(unref(supportEmail)), 1),
                                                                _cE("text", _uM("class" to "rule-copy"), "复制")
                                                            )
                                                        )
                                                    )
                                                ),
                                                _cE(
                                                    "view",
                                                    _uM(
                                                        "class" to "rules-link",
                                                        "onClick" to ::openWithdrawRules
                                                    ),
                                                    _uA(
                                                        _cE("text", _uM("class" to "rules-link-text"), "查看完整提现规则"),
                                                        _cE("text", _uM("class" to "rules-link-arrow"), "›")
                                                    )
                                                )
                                            )
                                        )
                                    )
                                )
                            ),
                            2
                        ),
                        if (isTrue(unref(keypadVisible))) {
                            // The keypad is pinned to the bottom with height 330. The grid has 6
                            // px side margins and 6 px gaps, so four columns, three gaps and both
                            // margins fill the window: with windowWidth 390, keyWidth is (390 −
                            // 30) / 4 = 90 and 6 + 4 × 90 + 3 × 6 + 6 = 390. The submit key is
                            // placed absolutely in the fourth column below the first row.
                            _cE(
                                "view",
                                _uM(
                                    "key" to 0,
                                    "class" to "keypad"
                                ),
                                _uA(
                                    _cE(
                                        "view",
                                        _uM(
                                            "class" to "keypad-handle",
                                            "onClick" to ::toggleKeypad
                                        ),
                                        _uA(
                                            _cE(
                                                "image",
                                                _uM(
                                                    "class" to "handle-chevron",
                                                    "src" to "/static/withdraw/keypad-handle@3x.png",
                                                    "mode" to "aspectFit"
                                                )
                                            )
                                        )
                                    ),
                                    _cE(
                                        "view",
                                        _uM("class" to "keypad-grid"),
                                        _uA(
                                            _cE(
                                                "view",
                                                _uM("class" to "key-row"),
                                                _uA(
                                                    _cE(
                                                        Fragment,
                                                        null,
                                                        RenderHelpers.renderList(digitKeysRow1, { item: String, index: Number, _: Number, _: Any? ->
                                                            _cE(
                                                                "view",
                                                                _uM(
                                                                    "key" to item,
                                                                    "class" to _nC(
                                                                        _uA(
                                                                            "number-key",
                                                                            _uM(
                                                                                "number-key-gap" to (index > 0)
                                                                            )
                                                                        )
                                                                    ),
                                                                    "style" to _nS(_uM("width" to (unref(keyWidth) + "px"))),
                                                                    "onClick" to fun() {
                                                                        // Each digit key passes its own label to inputKey;
                                                                        // only the first key of a row lacks the
                                                                        // number-key-gap left margin.
                                                                        inputKey(item)
                                                                    }
                                                                ),
                                                                _uA(
                                                                    _cE("text", _uM("class" to "key-text"), _tD(item), 1)
                                                                ),
                                                                14,
                                                                _uA(
                                                                    "onClick"
                                                                )
                                                            )
                                                        }),
                                                        64
                                                    ),
                                                    _cE(
                                                        "view",
                                                        _uM(
                                                            "class" to "number-key number-key-gap",
                                                            "style" to _nS(_uM("width" to (unref(keyWidth) + "px"))),
                                                            "onClick" to ::deleteKey
                                                        ),
                                                        _uA(
                                                            _cE(
                                                                "image",
                                                                _uM(
                                                                    "class" to "delete-key",
                                                                    "src" to "/static/withdraw/key-delete@3x.png",
                                                                    "mode" to "aspectFit"
                                                                )
                                                            )
                                                        ),
                                                        4
                                                    )
                                                )
                                            ),
                                            _cE(
                                                "view",
                                                _uM("class" to "key-row"),
                                                _uA(
                                                    _cE(
                                                        Fragment,
                                                        null,
                                                        RenderHelpers.renderList(digitKeysRow2, { item: String, index: Number, _: Number, _: Any? ->
                                                            _cE(
                                                                "view",
                                                                _uM(
                                                                    "key" to item,
                                                                    "class" to _nC(
                                                                        _uA(
                                                                            "number-key",
                                                                            _uM(
                                                                                "number-key-gap" to (index > 0)
                                                                            )
                                                                        )
                                                                    ),
                                                                    "style" to _nS(_uM("width" to (unref(keyWidth) + "px"))),
                                                                    "onClick" to fun() {
                                                                        // Same as the other digit rows; this row has three
                                                                        // keys, leaving the fourth column to the submit key.
                                                                        inputKey(item)
                                                                    }
                                                                ),
                                                                _uA(
                                                                    _cE("text", _uM("class" to "key-text"), _tD(item), 1)
                                                                ),
                                                                14,
                                                                _uA(
                                                                    "onClick"
                                                                )
                                                            )
                                                        }),
                                                        64
                                                    )
                                                )
                                            ),
                                            _cE(
                                                "view",
                                                _uM("class" to "key-row"),
                                                _uA(
                                                    _cE(
                                                        Fragment,
                                                        null,
                                                        RenderHelpers.renderList(digitKeysRow3, { item: String, index: Number, _: Number, _: Any? ->
                                                            _cE(
                                                                "view",
                                                                _uM(
                                                                    "key" to item,
                                                                    "class" to _nC(
                                                                        _uA(
                                                                            "number-key",
                                                                            _uM(
                                                                                "number-key-gap" to (index > 0)
                                                                            )
                                                                        )
                                                                    ),
                                                                    "style" to _nS(_uM("width" to (unref(keyWidth) + "px"))),
                                                                    "onClick" to fun() {
                                                                        // Last digit row; like the one above it leaves the
                                                                        // fourth column free.
                                                                        inputKey(item)
                                                                    }
                                                                ),
                                                                _uA(
                                                                    _cE("text", _uM("class" to "key-text"), _tD(item), 1)
                                                                ),
                                                                14,
                                                                _uA(
                                                                    "onClick"
                                                                )
                                                            )
                                                        }),
                                                        64
                                                    )
                                                )
                                            ),
                                            _cE(
                                                "view",
                                                _uM("class" to "key-row last-row"),
                                                _uA(
                                                    _cE(
                                                        "view",
                                                        _uM(
                                                            "class" to "number-key zero-key",
                                                            "style" to _nS(
                                                                _uM("width" to (unref(keyWidth) * 2 + 6 + "px"))
                                                            ),
                                                            "onClick" to fun() {
                                                                // The zero key spans two columns and the gap between
                                                                // them: with keyWidth 90 it is 90 × 2 + 6 = 186 px,
                                                                // so zero and the decimal key together fill three
                                                                // columns and leave the fourth for the submit key.
                                                                inputKey("0")
                                                            }
                                                        ),
                                                        _uA(
                                                            _cE("text", _uM("class" to "key-text"), "0")
                                                        ),
                                                        12,
                                                        _uA(
                                                            "onClick"
                                                        )
                                                    ),
                                                    _cE(
                                                        "view",
                                                        _uM(
                                                            "class" to "number-key number-key-gap",
                                                            "style" to _nS(_uM("width" to (unref(keyWidth) + "px"))),
                                                            "onClick" to fun() {
                                                                // Decimal key; inputKey ignores it once the text
                                                                // already has a dot.
                                                                inputKey(".")
                                                            }
                                                        ),
                                                        _uA(
                                                            _cE("text", _uM("class" to "key-text decimal-text"), ".")
                                                        ),
                                                        12,
                                                        _uA(
                                                            "onClick"
                                                        )
                                                    )
                                                )
                                            ),
                                            _cE(
                                                "view",
                                                _uM(
                                                    "class" to _nC(
                                                        _uA(
                                                            "submit-key",
                                                            _uM(
                                                                "submit-key-active" to unref(submitActive)
                                                            )
                                                        )
                                                    ),
                                                    "style" to _nS(_uM("width" to (unref(keyWidth) + "px"))),
                                                    "onClick" to ::confirmWithdraw
                                                ),
                                                _uA(
                                                    _cE(
                                                        "text",
                                                        _uM("class" to "submit-key-text"),
                                                        _tD(if (unref(withdrawing)) "处理中" else "提现"),
                                                        1
                                                    )
                                                ),
                                                6
                                            )
                                        )
                                    )
                                )
                            )
                        } else {
                            // With the keypad hidden a placeholder node is left instead, and the
                            // scroll view drops its bottom margin.
                            _cC("v-if", true)
                        }
                    )
                )
            }
        }

        /**
         * Built once on first access from styles0 and then reused for every instance of the page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }

        /**
         * A getter, so each read builds a fresh map; styles reads it only once. The submit key
         * sits absolutely at top 66, one 60 px row plus its 6 px margin, in the right column.
         * account-arrow and submit-key-text each carry a second, selector-keyed block that applies
         * only after a payment-method element or inside an active submit key.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "withdraw-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "overflow" to "hidden", "backgroundColor" to "#000000", "fontFamily" to "MiSans, PingFang SC, sans-serif")),
                    "withdraw-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "withdraw-scroll-keypad" to _pS(_uM("marginBottom" to 330)),
                    "withdraw-content" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16)),
                    "account-card" to _pS(_uM("borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515", "height" to 77, "paddingTop" to 13, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "boxSizing" to "border-box")),
                    "amount-card" to _pS(_uM("borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515", "height" to 142, "marginTop" to 12, "paddingTop" to 13, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "boxSizing" to "border-box")),
                    "rules-card" to _pS(_uM("borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515", "marginTop" to 12, "paddingTop" to 16, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)),
                    "account-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 19, "justifyContent" to "space-between")),
                    "account-link" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "maxWidth" to 238, "justifyContent" to "flex-end")),
                    "payment-method" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "amount-detail" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 10, "justifyContent" to "space-between")),
                    "card-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "fontWeight" to 500)),
                    "account-name" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "fontWeight" to 500, "lines" to 1, "textOverflow" to "ellipsis", "textAlign" to "right")),
                    "payment-method-name" to _pS(_uM("marginLeft" to 5)),
                    "alipay-mark" to _pS(_uM("width" to 14, "height" to 14)),
                    "account-arrow" to _uM("" to _uM("width" to 16, "marginLeft" to 3, "color" to "rgba(255,255,255,0.72)", "fontSize" to 24, "lineHeight" to "18px", "textAlign" to "right"), ".payment-method+" to _uM("marginLeft" to 16)),
                    "account-hint" to _pS(_uM("alignSelf" to "flex-end", "marginTop" to 8, "color" to "#8a8a8a", "fontSize" to 12)),
                    "account-hint-bound" to _pS(_uM("marginRight" to 15)),
                    "amount-entry" to _pS(_uM("height" to 57, "marginTop" to 8, "paddingBottom" to 1, "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(255,255,255,0.08)")),
                    "currency" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)),
                    "amount-text" to _pS(_uM("marginLeft" to 7, "color" to "#ffffff", "fontSize" to 28, "fontWeight" to 500)),
                    "balance-text" to _pS(_uM("color" to "#8a8a8a", "fontSize" to 12)),
                    "all-withdraw" to _pS(_uM("color" to "#ff7701", "fontSize" to 12, "fontWeight" to 500)),
                    "rule-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(255,255,255,0.08)")),
                    "rule-row-first" to _pS(_uM("marginTop" to 12)),
                    "rule-label" to _pS(_uM("width" to 86, "marginRight" to 12, "flexShrink" to 0, "color" to "#8a8a8a", "fontSize" to 12, "lineHeight" to "20px")),
                    "rule-value" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#ffffff", "fontSize" to 12, "lineHeight" to "20px")),
                    "rules-link" to _pS(_uM("minHeight" to 44, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "rules-link-text" to _pS(_uM("color" to "#ff7701", "fontSize" to 12, "fontWeight" to 500)),
                    "rules-link-arrow" to _pS(_uM("marginLeft" to 4, "color" to "#ff7701", "fontSize" to 16)),
                    "rule-support" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "flexDirection" to "row", "alignItems" to "flex-start")),
                    "rule-support-text" to _pS(_uM("flexShrink" to 1, "minWidth" to 0, "color" to "#ffffff", "fontSize" to 12, "lineHeight" to "20px")),
                    "rule-copy" to _pS(_uM("flexShrink" to 0, "marginLeft" to 8, "color" to "#ff7701", "fontSize" to 12, "lineHeight" to "20px", "fontWeight" to 500)),
                    "more-button" to _pS(_uM("width" to 28, "height" to 28, "alignItems" to "center", "justifyContent" to "center")),
                    "more-dots" to _pS(_uM("marginTop" to -5, "color" to "#ffffff", "fontSize" to 15, "fontWeight" to 700, "letterSpacing" to 1)),
                    "keypad" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "height" to 330, "backgroundColor" to "#1a1a1b")),
                    "keypad-handle" to _pS(_uM("height" to 37, "alignItems" to "center", "justifyContent" to "center")),
                    "handle-chevron" to _pS(_uM("width" to 11, "height" to 6.34, "marginTop" to -3)),
                    "keypad-grid" to _pS(_uM("position" to "relative", "marginLeft" to 6, "marginRight" to 6)),
                    "key-row" to _pS(_uM("height" to 60, "marginBottom" to 6, "flexDirection" to "row")),
                    "number-key" to _pS(_uM("height" to 60, "flexShrink" to 0, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#3f3f3f")),
                    "number-key-gap" to _pS(_uM("marginLeft" to 6)),
                    "key-text" to _pS(_uM("color" to "#ffffff", "fontFamily" to "PingFang SC", "fontSize" to 20, "fontWeight" to 500)),
                    "delete-key" to _pS(_uM("width" to 19, "height" to 14)),
                    "last-row" to _pS(_uM("marginBottom" to 0)),
                    "decimal-text" to _pS(_uM("marginTop" to -5)),
                    "submit-key" to _pS(_uM("position" to "absolute", "top" to 66, "right" to 0, "height" to 191, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "rgba(255,119,1,0.5)")),
                    "submit-key-active" to _pS(_uM("backgroundColor" to "#ff7701")),
                    "submit-key-text" to _uM("" to _uM("color" to "rgba(255,255,255,0.5)", "fontFamily" to "PingFang SC", "fontSize" to 14, "fontWeight" to 500), ".submit-key-active " to _uM("color" to "#ffffff"))
                )
            }

        /**
         * Page options left empty: no props, emits, injections or registered components are
         * declared, and inheritAttrs keeps fall-through attributes on the root.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

// The withdraw page's functions; the helper objects its setup builds (CentsFn, InputKeyFn, …) call them.
// Tapping the support row copies the support address rather than opening a mail client
// from here.
internal fun gen_onSupportTap_fn() {
    // Any feedback about the copy has to come from copySupportEmail; this page shows none of its
    // own.
    copySupportEmail()
}
/**
 * Recomputes keyWidth from the current window width; called on load and on every resize.
 */
internal fun gen_measureKeypad_fn(keyWidth: Ref<Number>) {
    // Splits the window into four equal columns after 30 px of fixed space, the grid's two 6 px
    // margins plus three 6 px gaps. windowWidth 375 gives (375 − 30) / 4 = 86.25; Math.max keeps
    // the width at 0 instead of negative for windows narrower than 30 px.
    keyWidth.value = Math.max(0, (getWindowInfo().windowWidth - 30) / 4)
}
/**
 * Masks an account number for the hint line under the account card.
 */
internal fun gen_maskAccount_fn(accountNo: String): String {
    // Numbers of seven characters or fewer are shown unmasked.
    if (accountNo.length <= 7) {
        return accountNo
    }
    // Keeps the first three and last four characters around four asterisks, whatever the hidden
    // length: "12345678901" becomes "123****8901". For an 8-character number only the fourth
    // character is hidden.
    return accountNo.substring(0, 3) + "****" + accountNo.substring(accountNo.length - 4)
}
// Entered amount converted to cents
internal fun gen_cents_fn(amountText: Ref<String>): Number {
    // parseFloat reads the leading number, so a trailing dot still parses: "12." gives 12 and "0."
    // gives 0.
    val value = parseFloat(amountText.value)
    // An empty amount parses to NaN and counts as 0 cents, which then fails the 10-cent minimum
    // everywhere it is checked.
    if (isNaN(value)) {
        return 0
    }
    // Rounding absorbs binary float error: 12.34 times 100 need not be exactly 1234, and
    // Math.round brings it back to 1234 before any comparison with the balance.
    return Math.round(value * 100)
}
/**
 * Inverse of the cents conversion, used for the balance line, set-all and the confirm message.
 */
internal fun gen_money_fn(value: Number): String {
    // Shows cents as currency units with exactly two decimals: 1234 becomes "12.34", 5 becomes
    // "0.05" and 0 becomes "0.00".
    return (value / 100).toFixed(2)
}
/**
 * Shows a message without icon for 2500 ms.
 */
internal fun gen_fail_fn(message: String) {
    // Each rejection and each request error in confirmWithdraw goes through this toast.
    showToast(ShowToastOptions(title = message, icon = "none", duration = 2500))
}
internal fun gen_showKeypad_fn(keypadVisible: Ref<Boolean>) {
    // Opens the keypad; tapping the amount entry never closes it, and only the keypad handle does.
    keypadVisible.value = true
}
internal fun gen_toggleKeypad_fn(keypadVisible: Ref<Boolean>) {
    // Bound to the keypad handle, which is drawn only while the keypad is visible, so in practice
    // each tap closes the keypad.
    keypadVisible.value = !keypadVisible.value
}
/**
 * Applies one keypad press to amountText, keeping a maximum length, a single dot, at most two
 * decimals and no leading zero in the whole part.
 */
internal fun gen_inputKey_fn(withdrawing: Ref<Boolean>, amountText: Ref<String>, key: String) {
    // All input stops while a request runs and once the text reaches 10 characters, dot and
    // decimals included, so "1234567.89" accepts nothing more.
    if (withdrawing.value || amountText.value.length >= 10) {
        return
    }
    if (key == ".") {
        // A second dot is dropped without any message.
        if (amountText.value.indexOf(".") < 0) {
            // A dot on empty text becomes "0.", so the text never starts with a dot.
            amountText.value = if (amountText.value.length == 0) "0." else amountText.value + "."
        }
        return
    }
    // Index of the dot, or -1 without one. Trace of the check below: "1.2" has length 3 and dot 1,
    // and 3 − 1 = 2 allows "1.23"; then 4 − 1 = 3 blocks a third decimal.
    val dot = amountText.value.indexOf(".")
    // At most two digits after the decimal point
    if (dot < 0 || amountText.value.length - dot <= 2) {
        // A lone "0" is replaced by a non-zero digit and stays "0" when another 0 is typed, so
        // whole parts get no leading zeros; "0." and every longer text simply get the digit
        // appended.
        amountText.value = if (amountText.value == "0") if (key == "0") "0" else key else amountText.value + key
    }
}
/**
 * Removes the last typed character from amountText.
 */
internal fun gen_deleteKey_fn(withdrawing: Ref<Boolean>, amountText: Ref<String>) {
    // Nothing to delete on empty text, and during a request the text is frozen.
    if (withdrawing.value || amountText.value.length == 0) {
        return
    }
    // Drops one character, dot included, so "0." steps back to "0" and then to an empty string.
    amountText.value = amountText.value.substring(0, amountText.value.length - 1)
}
/**
 * The cast below restores the nullable type of the balance ref passed in from setup.
 */
@Suppress("UNCHECKED_CAST")
internal fun gen_setAll_fn(balance: Ref<Number>, withdrawing: Ref<Boolean>, amountText: Ref<String>, money: KFunction1<Number, String>, keypadVisible: Ref<Boolean>) {
    val withdrawable = balance as Ref<Number?>
    // Nothing to fill while the balance is unknown or a request is running.
    if (withdrawable.value == null || withdrawing.value) {
        return
    }
    // Writes the whole balance formatted by money, e.g. 1234 cents becomes "12.34", directly into
    // the text without going through inputKey's checks.
    amountText.value = money(withdrawable.value!!)
    // Opens the keypad so the submit key is in view right after filling.
    keypadVisible.value = true
}
internal fun gen_openPaymentAccount_fn() {
    // Opens the payment account page; on return, onShow reloads the account so the card updates.
    navigateTo(NavigateToOptions(url = "/pages/actor/payment"))
}
internal fun gen_openWithdrawRules_fn() {
    // Opens the shared webview page with a title and a target address, each URI-encoded because
    // both travel as query parameters.
    navigateTo(NavigateToOptions(url = "/pages/common/webview?name=" + encodeURIComponent("提现规则") + "&url=" + encodeURIComponent("https://app.example/protocol/23.html")))
}
/**
 * The more button in the nav bar leads only to this toast.
 */
internal fun gen_showMore_fn() {
    showToast(ShowToastOptions(title = "提现记录即将开放", icon = "none"))
}
/**
 * Fetches the balance overview and the payment account and writes each into its own ref.
 */
@Suppress("UNCHECKED_CAST")
internal fun gen_load_fn(balance: Ref<Number>, account: Ref<PaymentAccount>) {
    // Both refs arrive under non-null types; the casts restore nullability so failures can store
    // null.
    val withdrawable = balance as Ref<Number?>
    val paymentAccount = account as Ref<PaymentAccount?>
    // Each callback updates only its own ref, so one failing fetch does not clear the other's
    // value. A failed overview sets the balance to null, which shows "--" and keeps the submit key
    // inactive.
    fetchActorAccountOverview(
        { overview -> withdrawable.value = overview.withdrawableAmount },
        { _ -> withdrawable.value = null }
    )
    // A failed account fetch clears the account, so the page falls back to the unbound text and
    // confirmWithdraw asks for an account first.
    fetchPaymentAccount(
        { account -> paymentAccount.value = account },
        { _ -> paymentAccount.value = null }
    )
}
/**
 * Validates and submits a withdrawal of the typed amount; every ref and function it needs is
 * handed in from setup, so it shares the page's state, rounding and formatting.
 */
@Suppress("UNCHECKED_CAST")
internal fun gen_confirmWithdraw_fn(withdrawing: Ref<Boolean>, hasPaymentAccount: ComputedRef<Boolean>, fail: KFunction1<String, Unit>, cents: KFunction0<Number>, balance: Ref<Number>, money: KFunction1<Number, String>, amountText: Ref<String>, load: KFunction0<Unit>) {
    // Restores the nullable type of the balance ref so the unknown case can be checked.
    val withdrawable = balance as Ref<Number?>
    // Repeated taps while a request is running are ignored without a message.
    if (withdrawing.value) {
        return
    }
    // Checks run in a fixed order and stop at the first failure, each with its own toast: account,
    // then minimum amount, then balance.
    if (!hasPaymentAccount.value) {
        fail("请先添加收款账户")
        return
    }
    // Read once so the validated value is the same one sent in the request and shown in the
    // confirm message.
    val amount = cents()
    // 10 cents is the same minimum submitActive uses; "0.09" gives 9 cents and is rejected here.
    if (amount < 10) {
        fail("提现金额不能低于 0.10 元")
        return
    }
    // An unknown balance is reported with the same over-balance message; with a balance of 500
    // cents, "5.01" gives 501 cents and fails here.
    if (withdrawable.value == null || amount > withdrawable.value!!) {
        fail("提现金额超过可用余额")
        return
    }
    // The request is sent only from the trailing lambda given to confirmAction; with 1234 cents
    // the message asks to withdraw ¥12.34.
    confirmAction(
        "确认提现",
        "提现 ¥${money(amount)} 到已绑定支付宝账户？",
        "确认提现"
    ) {
        // Set before the request so further confirms, key presses and set-all stay blocked for its
        // whole duration.
        withdrawing.value = true
        // Sends the amount in cents, the exact value checked above, never the raw text.
        withdrawActorBalance(
            amount,
            { result ->
                withdrawing.value = false
                // Clears the amount only on success; on failure the text is kept so the same
                // amount can be resubmitted.
                amountText.value = ""
                // The toast text comes from the result; only a status equal to 2 gets the success
                // icon, every other status a plain toast.
                showToast(ShowToastOptions(title = result.statusText, icon = if (numberEquals(result.status, 2)) "success" else "none"))
                // Reloads so the balance and account reflect the new withdrawal.
                load()
            },
            { message ->
                withdrawing.value = false
                // withdrawing has already been reset above, so the keypad accepts input again
                // while this message shows.
                fail(message)
            }
        )
    }
}
