/*
 * Shows one wallet transaction's details on a page, reading the transaction id and a creation
 * timestamp from the page options, fetching the record once, and rendering a loading, error or
 * detail view. The setup function keeps reactive state (target id, timestamp, loaded detail,
 * loading flag, error text) that the computed labels and the render function read, so the view
 * follows each state change. Loading must run after onLoad has filled the id and timestamp,
 * because the request is refused unless both pass validation. A plain request counter shared by
 * the fetch callbacks and the unload hook drops responses that arrive after the page is closed.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour lives in the companion: setup builds state and returns the render
 * function, and the remaining companion fields supply styles and empty component options.
 */
open class GenPagesActorTransactionDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance, so each instance has its own refs and its own request
        // counter captured by the closures below.
        var setup = fun(__props: GenPagesActorTransactionDetail): Any {
            // The non-null assertion throws if setup runs without a current component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesActorTransactionDetail
            val _cache = __ins.renderCache
            // Kept as text because it comes straight from the page options and is only validated
            // with a regex, never parsed.
            val transactionId = ref("")
            // Stays 0 when the timestamp option is missing or malformed, and 0 makes validTarget
            // false.
            val timestamp = ref<Number>(0)
            // Null until a fetch succeeds; a null value selects the error view in the render
            // function.
            val detail = ref<WalletTransactionDetail?>(null)
            val loading = ref(false)
            val errorMessage = ref("")
            // Bumped per request and on unload so that stale responses are ignored
            var requestVersion: Number = 0
            // Both parts must hold: the id is a positive integer without a leading zero, so "42"
            // passes while "042", "0" and "" fail, and the timestamp must be above zero.
            val validTarget = computed(fun(): Boolean {
                return UTSRegExp("^[1-9][0-9]*$", "").test(transactionId.value) && timestamp.value > 0
            })
            // False while nothing is loaded; otherwise true only for business types 1, 4 and 6,
            // and it picks both the "+" sign and the highlighted amount style.
            val withdrawLike = computed(fun(): Boolean {
                if (detail.value == null) {
                    return false
                }
                val businessType = detail.value!!.transaction.businessType
                return numberEquals(businessType, 1) || numberEquals(businessType, 4) || numberEquals(businessType, 6)
            })
            // Shows "--" until a detail is loaded, so the header never reads a null record.
            val displayAmount = computed(fun(): String {
                if (detail.value == null) {
                    return "--"
                }
                return walletMoney(detail.value!!.transaction.amount)
            })
            // Prefers the server-supplied label and falls back to the generic label for the
            // business type only when that label is empty.
            val displayType = computed(fun(): String {
                if (detail.value == null) {
                    return "--"
                }
                if (detail.value!!.typeLabel.length > 0) {
                    return detail.value!!.typeLabel
                }
                return walletBusinessTypeLabel(detail.value!!.transaction.businessType)
            })
            // Maps status codes 0 to 3 to pending review, paying out, withdrawal succeeded and
            // withdrawal failed; any other code, or no detail, shows "--".
            val displayStatus = computed(fun(): String {
                if (detail.value == null) {
                    return "--"
                }
                val status = detail.value!!.status
                if (numberEquals(status, 0)) {
                    return "待审核"
                }
                if (numberEquals(status, 1)) {
                    return "打款中"
                }
                if (numberEquals(status, 2)) {
                    return "提现成功"
                }
                if (numberEquals(status, 3)) {
                    return "提现失败"
                }
                return "--"
            })
            // Turns an empty string into "--" so blank fields still render a placeholder.
            val displayValue = fun(value: String): String {
                if (value.length > 0) {
                    return value
                }
                return "--"
            }
            val formatMoney = fun(amount: Number): String {
                return walletMoney(amount)
            }
            // Formats first, then applies the "--" fallback, so a value the formatter turns into
            // an empty string also shows "--".
            val displayTime = fun(value: String): String {
                return displayValue(walletDisplayTime(value))
            }
            // Does nothing without a loaded detail or with an empty transaction number, matching
            // the render function, which shows the copy mark only for a non-empty number.
            val copyTransactionNo = fun() {
                if (detail.value == null) {
                    return
                }
                if (detail.value!!.transactionNo.length == 0) {
                    return
                }
                // Only the failure path is handled here, with a toast asking to retry; a
                // successful copy gets no extra handling in this code.
                uni_setClipboardData(SetClipboardDataOptions(data = detail.value!!.transactionNo, fail = fun(_error: IClipBoardError) {
                    uni_showToast(ShowToastOptions(title = "复制失败，请重试", icon = "none"))
                }))
            }
            // Shared by onLoad and the retry button, so both paths go through the same validation,
            // duplicate guard and stale-response check.
            val loadDetail = fun() {
                // An invalid target sets an error message and sends no request; the render then
                // hides the retry button too, because retrying cannot succeed.
                if (validTarget.value.not()) {
                    errorMessage.value = "缺少有效的流水 ID 或创建时间，请返回钱包重试"
                    return
                }
                // Prevents a second request while one is pending, for example from repeated taps
                // on retry.
                if (loading.value) {
                    return
                }
                // The increment and capture must come before the fetch; each callback compares its
                // captured number with the current counter, e.g. request 1 started, page unloaded
                // bumps the counter to 2, and the late reply then sees 1 ≠ 2 and returns.
                requestVersion++
                val currentRequestVersion = requestVersion
                loading.value = true
                // Clears an earlier error so the loading view and any later failure show only the
                // current message.
                errorMessage.value = ""
                fetchWalletTransactionDetail(transactionId.value, timestamp.value, fun(data: WalletTransactionDetail) {
                    // Because the loading guard blocks overlapping calls, a mismatch here in this
                    // code comes from the unload increment.
                    if (!numberEquals(currentRequestVersion, requestVersion)) {
                        return
                    }
                    detail.value = data
                    loading.value = false
                }, fun(message: String) {
                    // Same stale check as the success path; on a current failure the loading flag
                    // is cleared so the error view with its message replaces the spinner.
                    if (!numberEquals(currentRequestVersion, requestVersion)) {
                        return
                    }
                    loading.value = false
                    errorMessage.value = message
                })
            }
            // Fills the target from the page options and then loads, so the first request already
            // sees the validated id and timestamp.
            onLoad(fun(options: OnLoadOptions){
                val id = options["id"]
                // A missing id becomes an empty string, which fails the id regex and leads to the
                // error message.
                transactionId.value = if (id == null) "" else "" + id
                val timestampOption = options["timestamp"]
                val timestampText = if (timestampOption == null) "" else "" + timestampOption
                // Only a positive integer string is parsed; e.g. "1700000000000" becomes that
                // number, while "abc" or "-5" leaves the timestamp at 0.
                if (UTSRegExp("^[1-9][0-9]*$", "").test(timestampText)) {
                    timestamp.value = parseFloat(timestampText)
                } else {
                    timestamp.value = 0
                }
                loadDetail()
            })
            // Invalidates any in-flight request so its callbacks no longer write into this page's
            // state.
            onUnload(fun(){
                requestVersion++
            })
            return fun(): Any? {
                // Picks one of three views in order: loading text while a request is pending, the
                // error view while no detail exists, otherwise the scrollable detail card.
                return _cE("view", _uM("class" to "transaction-page"), _uA(
                    _cV(unref(GenComponentsPageNavBarClass), _uM("title" to "交易详情")),
                    if (isTrue(unref(loading))) {
                        _cE("view", _uM("key" to 0, "class" to "detail-state"), _uA(
                            _cE("text", _uM("class" to "state-text"), "正在加载交易详情..."),
                        ))
                    } else {
                        if (unref(detail) == null) {
                            _cE("view", _uM("key" to 1, "class" to "detail-state"), _uA(
                                _cE("text", _uM("class" to "state-text"), _tD(if (unref(errorMessage).length > 0) {
                                    // Shows the stored error when there is one, otherwise a
                                    // generic load-failed text.
                                    unref(errorMessage)
                                } else {
                                    "交易详情加载失败"
                                }), 1),
                                if (isTrue(unref(validTarget))) {
                                    // Retry is offered only when the target is valid; tapping it
                                    // calls loadDetail again, which is blocked while a request is
                                    // already running.
                                    _cE("view", _uM("key" to 0, "class" to "retry-button", "onClick" to loadDetail), _uA(
                                        _cE("text", _uM("class" to "retry-text"), "重新加载"),
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                            ))
                        } else {
                            // Entered only with a non-null detail, which is why the rows below can
                            // assert on the detail with "!!".
                            _cE("scroll-view", _uM("key" to 2, "class" to "detail-scroll", "scroll-y" to true, "show-scrollbar" to false), _uA(
                                _cE("view", _uM("class" to "detail-content"), _uA(
                                    _cE("view", _uM("class" to "detail-card"), _uA(
                                        _cE("text", _uM("class" to "detail-type"), _tD(unref(displayType)), 1),
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "detail-amount",
                                            _uM("income-amount" to unref(withdrawLike))
                                        ))), _tD(if (unref(withdrawLike)) {
                                            "+"
                                        } else {
                                            "-"
                                        }) + " ¥" + _tD(unref(displayAmount)), 3),
                                        _cE("view", _uM("class" to "detail-rows"), _uA(
                                            _cE("view", _uM("class" to "detail-row"), _uA(
                                                _cE("text", _uM("class" to "row-label"), "交易类型"),
                                                _cE("text", _uM("class" to "row-value"), _tD(unref(displayType)), 1),
                                            )),
                                            if (isTrue(if (numberEquals(unref(detail)!!.transaction.businessType, 6)) {
                                                    // For business type 6 the transaction number row
                                                    // appears only when a number exists; for every other
                                                    // type it is always shown, with "--" when empty.
                                                    unref(detail)!!.transactionNo.length > 0
                                                } else {
                                                    true
                                                })) {
                                                _cE("view", _uM("key" to 0, "class" to "detail-row"), _uA(
                                                    _cE("text", _uM("class" to "row-label"), "交易编号"),
                                                    _cE("view", _uM("class" to "number-value", "onClick" to copyTransactionNo), _uA(
                                                        _cE("text", _uM("class" to "row-value"), _tD(displayValue(unref(detail)!!.transactionNo)), 1),
                                                        if (unref(detail)!!.transactionNo.length > 0) {
                                                            // The copy mark appears only for a non-empty number,
                                                            // although the whole value area is tappable and
                                                            // copyTransactionNo ignores empty numbers.
                                                            _cE("text", _uM("key" to 0, "class" to "copy-mark"), "▣")
                                                        } else {
                                                            _cC("v-if", true)
                                                        },
                                                    )),
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cE("view", _uM("class" to "detail-row"), _uA(
                                                _cE("text", _uM("class" to "row-label"), "实付金额"),
                                                _cE("text", _uM("class" to "row-value"), "¥" + _tD(formatMoney(unref(detail)!!.actualAmount)), 1),
                                            )),
                                            _cE("view", _uM("class" to "detail-row"), _uA(
                                                _cE("text", _uM("class" to "row-label"), "支付时间"),
                                                _cE("text", _uM("class" to "row-value"), _tD(displayTime(unref(detail)!!.paymentTime)), 1),
                                            )),
                                            _cE("view", _uM("class" to "detail-row"), _uA(
                                                _cE("text", _uM("class" to "row-label"), "支付方式"),
                                                _cE("text", _uM("class" to "row-value"), _tD(displayValue(unref(detail)!!.paymentMethod)), 1),
                                            )),
                                            if (numberEquals(unref(detail)!!.transaction.businessType, 5)) {
                                                // Business type 5 gets three extra rows: account
                                                // number, application time and the mapped withdrawal
                                                // status.
                                                _cE(Fragment, _uM("key" to 1), _uA(
                                                    _cE("view", _uM("class" to "detail-row"), _uA(
                                                        _cE("text", _uM("class" to "row-label"), "提现账号"),
                                                        _cE("text", _uM("class" to "row-value"), _tD(displayValue(unref(detail)!!.accountNo)), 1),
                                                    )),
                                                    _cE("view", _uM("class" to "detail-row"), _uA(
                                                        _cE("text", _uM("class" to "row-label"), "申请时间"),
                                                        _cE("text", _uM("class" to "row-value"), _tD(displayTime(unref(detail)!!.applyTime)), 1),
                                                    )),
                                                    _cE("view", _uM("class" to "detail-row"), _uA(
                                                        _cE("text", _uM("class" to "row-label"), "提现状态"),
                                                        _cE("text", _uM("class" to "row-value"), _tD(unref(displayStatus)), 1),
                                                    )),
                                                ), 64)
                                            } else {
                                                _cC("v-if", true)
                                            },
                                        )),
                                    )),
                                    if (unref(detail)!!.revenue != null) {
                                        _cV(unref(GenComponentsRevenueBreakdownCardClass), _uM("key" to 0, "breakdown" to unref(detail)!!.revenue!!, "settled" to true), null, 8, _uA(
                                            "breakdown"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                )),
                            ))
                        }
                    },
                ))
            }
        }
        // Built on first access and then cached, so the style table is combined only once even
        // though styles0 builds a new map on each read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Style rules keyed by class name; the render function refers to these names, so renaming
        // a class here breaks its styling there.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // "income-amount" overrides the amount colour only when withdrawLike adds that
                // class next to "detail-amount".
                return _uM("transaction-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")), "detail-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "detail-content" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16)), "detail-card" to _pS(_uM("minHeight" to 329, "paddingTop" to 32, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515")), "detail-type" to _pS(_uM("alignSelf" to "center", "color" to "#f2f1f2", "fontSize" to 16, "textAlign" to "center")), "detail-amount" to _pS(_uM("alignSelf" to "center", "marginTop" to 14, "color" to "#f4f2f4", "fontSize" to 30, "fontWeight" to 600)), "income-amount" to _pS(_uM("color" to "#ff7900")), "detail-rows" to _pS(_uM("marginTop" to 48)), "detail-row" to _pS(_uM("minHeight" to 35, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "row-label" to _pS(_uM("color" to "#88868a", "fontSize" to 14)), "row-value" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 12, "color" to "#e5e3e6", "fontSize" to 14, "textAlign" to "right")), "number-value" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 35, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end")), "copy-mark" to _pS(_uM("marginLeft" to 4, "color" to "#9b999c", "fontSize" to 14)), "detail-state" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 24, "paddingRight" to 24, "paddingBottom" to 24, "paddingLeft" to 24, "alignItems" to "center", "justifyContent" to "center")), "state-text" to _pS(_uM("color" to "#8a8a8a", "fontSize" to 14, "textAlign" to "center")), "retry-button" to _pS(_uM("marginTop" to 16, "paddingTop" to 12, "paddingRight" to 24, "paddingBottom" to 12, "paddingLeft" to 24, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "#1c1b20")), "retry-text" to _pS(_uM("color" to "#ff7701", "fontSize" to 14)))
            }
        // Attributes passed from a parent fall through to the root element.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The page declares no props, so nothing needs casting and no child components are
        // registered by name; the components used are referenced directly in the render function.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
