/*
 * Renders a revenue breakdown card showing the contract price, the platform fee, an optional MCN
 * share row, an optional estimated tax row and a total. The props `breakdown` and `settled` are
 * read through `$props` accessors. `setup` builds money and rate formatters plus computed flags,
 * then returns a render function that reads `_ctx.breakdown` on every render. The `settled` flag
 * switches the card between settled mode (tax row, "实付金额" total label, tip box) and estimate mode
 * ("预计到手" label, no tax row or tip). Styles come from the `styles0` map, wrapped once in the lazy
 * `styles`.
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
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString

open class GenComponentsRevenueBreakdownCard : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    /**
     * Casts the raw prop to a non-null `RevenueBreakdown`, so the getter fails if the prop is
     * absent; `props` below declares it required.
     */
    open var breakdown: RevenueBreakdown
        get() {
            return this.`$props`["breakdown"] as RevenueBreakdown
        }
        set(value) {
            this.`$props`["breakdown"] = value
        }
    /**
     * Nullable because the prop is optional; `isSettledMode` treats null the same as false.
     */
    open var settled: Boolean?
        get() {
            return this.`$props`["settled"] as Boolean?
        }
        set(value) {
            this.`$props`["settled"] = value
        }
    companion object {
        var setup: (__props: GenComponentsRevenueBreakdownCard) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsRevenueBreakdownCard
            val _cache = __ins.renderCache
            // Amounts are stored in cents
            fun genMoneyFn(value: Number): String {
                // For example, 12345 divided by 100 is 123.45, which `toFixed(2)` renders as
                // "123.45"; 5 cents becomes "0.05".
                return (value / 100).toFixed(2)
            }
            val genMoney = ::genMoneyFn
            // Returns "--" for a missing amount; otherwise it prefixes "¥", or "-¥" for deduction
            // rows, so 500 with `isDeduction` true gives "-¥5.00".
            fun amountText(value: Number?, isDeduction: Boolean = false): String {
                if (value == null) {
                    return "--"
                }
                return (if (isDeduction) {
                    "-¥"
                } else {
                    "¥"
                }) + genMoney(value)
            }
            // Appends "%" to the number as given without scaling it, so 15 gives "15%" and 0.15
            // gives "0.15%"; null gives "--".
            fun genRateTextFn(value: Number?): String {
                if (value == null) {
                    return "--"
                }
                return value.toString(10) + "%"
            }
            val genRateText = ::genRateTextFn
            // Only an explicit true enables settled mode.
            val isSettledMode = computed(fun(): Boolean {
                return __props.settled == true
            }
            )
            // Controls whether the MCN row is shown; the two modes apply different rules.
            val showMcnRows = computed(fun(): Boolean {
                val breakdown = __props.breakdown
                if (isSettledMode.value) {
                    // In settled mode the row is hidden only when both rate and fee are known and
                    // neither is above zero; for example, rate 0 and fee 0 hide it, while a null
                    // rate shows it.
                    return breakdown.mcnCommissionRate == null || breakdown.mcnServiceFee == null || breakdown.mcnCommissionRate!! > 0 || breakdown.mcnServiceFee!! > 0
                }
                // In estimate mode a non-empty name or nickname, or a positive rate or fee, shows
                // the row; null rate and fee alone never force it to appear.
                return breakdown.mcnName.length > 0 || breakdown.mcnNickName.length > 0 || breakdown.mcnCommissionRate != null && breakdown.mcnCommissionRate!! > 0 || breakdown.mcnServiceFee != null && breakdown.mcnServiceFee!! > 0
            }
            )
            // Builds the subject text placed before the MCN rate inside the label's brackets.
            val commissionSubjectPrefix = computed(fun(): String {
                // Prefers `mcnName` and falls back to `mcnNickName` when the name is empty.
                val mcnName = if (__props.breakdown.mcnName.length > 0) {
                    __props.breakdown.mcnName
                } else {
                    __props.breakdown.mcnNickName
                }
                // The trailing space separates the name from the rate, so name "X" and rate 10
                // give "X 10%"; with both names empty the label shows only "10%".
                return if (mcnName.length > 0) {
                    "" + mcnName + " "
                } else {
                    ""
                }
            }
            )
            // The returned closure is the render function; it reads the computed values through
            // `unref` and the props through `_ctx`, so each render reflects the current props.
            return fun(): Any? {
                // The total row passes `receivableAmount` straight to `genMoney` with its own "¥"
                // prefix, so unlike the other rows it has no "--" fallback for null.
                return _cE("view", _uM("class" to "revenue-card"), _uA(
                    _cE("text", _uM("class" to "revenue-title"), "收益构成"),
                    _cE("view", _uM("class" to "revenue-rows"), _uA(
                        _cE("view", _uM("class" to "revenue-row"), _uA(
                            _cE("text", _uM("class" to "revenue-label"), "签约金额"),
                            _cE("text", _uM("class" to "revenue-value"), _tD(amountText(_ctx.breakdown.price)), 1)
                        )),
                        _cE("view", _uM("class" to "revenue-row"), _uA(
                            _cE("text", _uM("class" to "revenue-label"), "平台服务费（" + _tD(genRateText(_ctx.breakdown.commissionRate)) + "）", 1),
                            _cE("text", _uM("class" to "revenue-value revenue-deduction"), _tD(amountText(_ctx.breakdown.platformServiceFee, true)), 1)
                        )),
                        if (isTrue(unref(showMcnRows))) {
                            // The MCN row and the tax row carry distinct keys, 0 and 1, because
                            // they are sibling conditional nodes in the same list.
                            _cE("view", _uM("key" to 0, "class" to "revenue-row"), _uA(
                                _cE("text", _uM("class" to "revenue-label"), "MCN 分成（" + _tD(unref(commissionSubjectPrefix)) + _tD(genRateText(_ctx.breakdown.mcnCommissionRate)) + "）", 1),
                                _cE("text", _uM("class" to "revenue-value revenue-deduction"), _tD(amountText(_ctx.breakdown.mcnServiceFee, true)), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (isTrue(unref(isSettledMode))) {
                            // The tax row appears only in settled mode and shows `taxRate` and
                            // `estimatedTax` as a deduction.
                            _cE("view", _uM("key" to 1, "class" to "revenue-row"), _uA(
                                _cE("text", _uM("class" to "revenue-label"), "预估代扣个税（" + _tD(genRateText(_ctx.breakdown.taxRate)) + "）", 1),
                                _cE("text", _uM("class" to "revenue-value revenue-deduction"), _tD(amountText(_ctx.breakdown.estimatedTax, true)), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        _cE("view", _uM("class" to "revenue-row revenue-total"), _uA(
                            _cE("text", _uM("class" to "revenue-total-label"), _tD(if (unref(isSettledMode)) {
                                "实付金额"
                            } else {
                                "预计到手"
                            }), 1),
                            _cE("text", _uM("class" to "revenue-total-value"), "¥" + _tD(genMoney(_ctx.breakdown.receivableAmount)), 1)
                        ))
                    )),
                    if (isTrue(unref(isSettledMode))) {
                        // The settled-mode tip sits outside the rows container, after the total
                        // row.
                        _cE("view", _uM("key" to 0, "class" to "revenue-tip"), _uA(
                            _cE("text", _uM("class" to "revenue-tip-text"), "MCN 分成按发起签约时所属机构与当时的比例计算。")
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
            
        }
        
        /**
         * Built once on first access; `styles0` is a getter that creates a new map on each read,
         * so callers should use `styles`.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Maps each class name used in the render function to its style properties.
                return _uM("revenue-card" to _pS(_uM("marginTop" to 16, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515")), "revenue-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500, "lineHeight" to "22px")), "revenue-rows" to _pS(_uM("marginTop" to 5)), "revenue-row" to _pS(_uM("paddingTop" to 9, "paddingBottom" to 9, "flexDirection" to "row", "alignItems" to "flex-start", "justifyContent" to "space-between")), "revenue-label" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 16, "color" to "#8a8a8a", "fontSize" to 14, "lineHeight" to "21px")), "revenue-value" to _pS(_uM("flexShrink" to 0, "color" to "rgba(255,255,255,0.93)", "fontSize" to 14, "fontWeight" to 500, "lineHeight" to "21px", "textAlign" to "right")), "revenue-deduction" to _pS(_uM("color" to "rgba(255,255,255,0.7)")), "revenue-total" to _pS(_uM("marginTop" to 6, "paddingTop" to 14, "paddingBottom" to 0, "alignItems" to "center", "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.08)")), "revenue-total-label" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 16, "color" to "#ffffff", "fontSize" to 14, "fontWeight" to 500, "lineHeight" to "28px")), "revenue-total-value" to _pS(_uM("flexShrink" to 0, "color" to "#ff7701", "fontSize" to 20, "fontWeight" to 600, "lineHeight" to "28px", "textAlign" to "right")), "revenue-tip" to _pS(_uM("marginTop" to 10, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "rgba(255,255,255,0.04)")), "revenue-tip-text" to _pS(_uM("color" to "rgba(255,255,255,0.5)", "fontSize" to 12, "lineHeight" to "19px")))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * `breakdown` is a required object and `settled` is an optional boolean, which matches the
         * nullable `settled` accessor.
         */
        var props = _nP(_uM("breakdown" to _uM("type" to "Object", "required" to true), "settled" to _uM("type" to "Boolean", "required" to false)))
        var propsNeedCastKeys = _uA(
            "settled"
        )
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
