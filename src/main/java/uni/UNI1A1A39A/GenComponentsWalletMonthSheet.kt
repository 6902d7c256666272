/*
 * Shows a bottom-sheet month picker over a dark mask and reports the chosen month back to its
 * parent as a "YYYY-MM" string. Each time the visible prop turns true, a watcher rebuilds the year
 * list from value and end and sets the wheel's starting position. The months list is computed from
 * the selected year, so the end year only offers months up to end's month. Picker changes are
 * clamped into that range. Confirm emits the formatted month, while Cancel or a tap on the mask
 * emits close, leaving hiding the sheet to the parent.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.substring
import io.dcloud.uts.toString

/**
 * Month picker component whose props visible, value and end are read through $props and whose
 * events are close and confirm.
 */
open class GenComponentsWalletMonthSheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var visible: Boolean by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var value: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var end: String by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenComponentsWalletMonthSheet): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsWalletMonthSheet
            val _cache = __ins.renderCache
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // Read once when setup runs, and used below as the sheet's bottom padding so the
            // toolbar and wheel sit above the bottom safe-area inset.
            val safeBottom = getWindowInfo().safeAreaInsets.bottom
            // Filled by the visible watcher, so it stays empty until the sheet has first been
            // opened with a parsable end.
            val years = ref(UTSArray<Number>())
            // Holds wheel positions as [year index, month index], not as a year and a month; for
            // example [53, 4] with years starting at 1970 means May 2023.
            val pickerValue = ref(_uA<Number>(0, 0))
            // Takes characters 0 to 3 of end, so end "2024-03" gives 2024.
            val endYear = computed(fun(): Number {
                return parseInt(__props.end.substring(0 as Number, 4 as Number))
            }
            )
            // Takes characters 5 and 6, so "2024-03" gives parseInt("03") = 3.
            val endMonth = computed(fun(): Number {
                return parseInt(__props.end.substring(5 as Number, 7 as Number))
            }
            )
            // months selectable for the chosen year; the end year stops at the end month
            val months = computed(fun(): UTSArray<Number> {
                // Re-evaluates whenever the selected year index or the years list changes, so the
                // month column shrinks to the end month only when the end year is selected.
                val maxMonth: Number = if (numberEquals(years.value[pickerValue.value[0]], endYear.value)) {
                    endMonth.value
                } else {
                    12
                }
                val result = UTSArray<Number>()
                var month: Number = 1
                while (month <= maxMonth) {
                    result.push(month)
                    month++
                }
                return result
            }
            )
            fun gen_closeSheet_fn() {
                emit("close")
            }
            val closeSheet = ::gen_closeSheet_fn
            // Keeps the two indices inside the current lists before storing them, because the
            // month column can be shorter than the index the wheel reports.
            fun gen_onPickerChange_fn(e: UniPickerViewChangeEvent) {
                val value = e.detail.value
                // Ignores events that carry fewer than two column positions or arrive before any
                // years exist.
                if (value.length < 2 || numberEquals(years.value.length, 0)) {
                    return
                }
                // Example: with years 1970 to 2024, end "2024-03" and an event of [54, 7], the
                // year index stays 54, the end year caps the month index at 2, and pickerValue
                // becomes [54, 2].
                val safeYearIndex: Number = Math.min(years.value.length - 1, Math.max(0, value[0]))
                val maxMonthIndex: Number = if (numberEquals(years.value[safeYearIndex], endYear.value)) {
                    endMonth.value - 1
                } else {
                    11
                }
                val safeMonthIndex: Number = Math.min(maxMonthIndex, Math.max(0, value[1]))
                pickerValue.value = _uA<Number>(safeYearIndex, safeMonthIndex)
            }
            val onPickerChange = ::gen_onPickerChange_fn
            // Converts the stored indices back into a year and a month and emits them with the
            // month zero-padded.
            fun gen_confirmMonth_fn() {
                if (numberEquals(years.value.length, 0)) {
                    return
                }
                val year = years.value[pickerValue.value[0]]
                // Index plus one gives the month, capped again at the end month for the end year;
                // for example indices [54, 2] with end "2024-03" give 2024 and 3.
                val month: Number = Math.min(pickerValue.value[1] + 1, if (numberEquals(year, endYear.value)) {
                    endMonth.value
                } else {
                    12
                })
                // For 2024 and 3 the payload is "2024-03"; months 10 to 12 get no leading zero.
                emit("confirm", year.toString(10) + "-" + (if (month < 10) "0" else "") + month.toString(10))
            }
            val confirmMonth = ::gen_confirmMonth_fn
            // Runs when visible changes; closing the sheet returns at once, so the lists keep
            // their last state until the next opening.
            watch(fun(): Boolean {
                return __props.visible
            }
            , fun(visible: Boolean) {
                // Skips the rebuild when end does not parse, because the year loop and the month
                // caps rely on endYear and endMonth being numbers.
                if (!visible || isNaN(endYear.value) || isNaN(endMonth.value)) {
                    return
                }
                val yearList = UTSArray<Number>()
                val currentYear = parseInt(__props.value.substring(0 as Number, 4 as Number))
                val currentMonth = parseInt(__props.value.substring(5 as Number, 7 as Number))
                // Starts the list at 1970 unless value's year is earlier, in which case it starts
                // at that year.
                val startYear: Number = Math.min(1970, currentYear)
                var year: Number = startYear
                // Example: value "2023-05" and end "2024-03" give years 1970 to 2024, which is 55
                // entries.
                while (year <= endYear.value) {
                    yearList.push(year)
                    year++
                }
                years.value = yearList
                // Clamps value's year into the list; for "2023-05" the index is 2023 - 1970 = 53,
                // while a value past end, such as "2025-08", is pulled back to index 54 (2024).
                val yearIndex: Number = Math.min(yearList.length - 1, Math.max(0, currentYear - startYear))
                val maxMonthIndex: Number = if (numberEquals(yearList[yearIndex], endYear.value)) {
                    endMonth.value
                } else {
                    12
                }
                // Caps value's month at the end month for the end year and turns it into a
                // zero-based index; "2023-05" gives 4, and "2025-08" with end "2024-03" gives
                // min(8, 3) - 1 = 2.
                val monthIndex: Number = Math.max(0, Math.min(currentMonth, maxMonthIndex) - 1)
                pickerValue.value = _uA<Number>(yearIndex, monthIndex)
            }
            )
            return fun(): Any? {
                val _component_picker_view_column = resolveComponent("picker-view-column")
                val _component_picker_view = resolveComponent("picker-view")
                // Builds the mask, sheet and wheels only while visible is true; otherwise a
                // placeholder comment node is rendered.
                if (isTrue(_ctx.visible)) {
                    // A tap anywhere on the mask emits close; the sheet below stops click
                    // propagation so taps inside it do not reach this handler.
                    return _cE("view", _uM("key" to 0, "class" to "month-mask", "onClick" to closeSheet), _uA(
                        _cE("view", _uM("class" to "month-sheet", "style" to _nS(_uM("paddingBottom" to (unref(safeBottom) + "px"))), "onClick" to withModifiers(fun(){}, _uA(
                            "stop"
                        ))), _uA(
                            _cE("view", _uM("class" to "month-toolbar"), _uA(
                                _cE("view", _uM("class" to "month-action", "onClick" to closeSheet), _uA(
                                    _cE("text", _uM("class" to "month-cancel"), "取消")
                                )),
                                _cE("text", _uM("class" to "month-title"), "选择月份"),
                                _cE("view", _uM("class" to "month-action", "onClick" to confirmMonth), _uA(
                                    _cE("text", _uM("class" to "month-confirm"), "确定")
                                ))
                            )),
                            _cV(_component_picker_view, _uM("class" to "month-wheel", "value" to unref(pickerValue), "indicator-style" to "height:48px;background-color:rgba(255,119,1,0.12);border-width:0px;", "mask-style" to "background-image:none;background-color:transparent;", "mask-top-style" to "background-image:linear-gradient(to bottom, #171717, rgba(23,23,23,0));", "mask-bottom-style" to "background-image:linear-gradient(to top, #171717, rgba(23,23,23,0));", "onChange" to onPickerChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The first column lists every year in years, keyed by the year
                                // itself, with the year suffix label.
                                return _uA(
                                    _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(years), fun(year, __key, __index, _cached): Any {
                                                return _cE("view", _uM("key" to year, "class" to "month-option"), _uA(
                                                    _cE("text", _uM("class" to "month-option-text"), _tD(year) + "年", 1)
                                                ))
                                            }
                                            ), 128)
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The second column follows the months computed list, so
                                        // its length changes with the selected year and each month
                                        // is shown zero-padded.
                                        return _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(months), fun(month, __key, __index, _cached): Any {
                                                return _cE("view", _uM("key" to month, "class" to "month-option"), _uA(
                                                    _cE("text", _uM("class" to "month-option-text"), _tD(if (month < 10) "0" else "") + _tD(month) + "月", 1)
                                                ))
                                            }
                                            ), 128)
                                        )
                                    }
                                    ), "_" to 1))
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "value"
                            ))
                        ), 12, _uA(
                            "onClick"
                        ))
                    ))
                }
                // Placeholder rendered while the sheet is hidden.
                return _cC("v-if", true)
            }
        }

        /**
         * Built once, on first access, from the style table in styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map; the mask is absolutely positioned over its
         * parent with justifyContent flex-end, which pins the sheet to the bottom.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("month-mask" to _pS(_uM("position" to "absolute", "zIndex" to 40, "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "justifyContent" to "flex-end", "backgroundColor" to "rgba(0,0,0,0.6)")), "month-sheet" to _pS(_uM("backgroundColor" to "#171717", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "overflow" to "hidden")), "month-toolbar" to _pS(_uM("height" to 48, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "backgroundColor" to "#171717")), "month-action" to _pS(_uM("height" to 48, "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20, "justifyContent" to "center")), "month-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 16)), "month-cancel" to _pS(_uM("color" to "#ffffff", "fontSize" to 16)), "month-confirm" to _pS(_uM("color" to "#ff7701", "fontSize" to 16)), "month-wheel" to _pS(_uM("height" to 240, "backgroundColor" to "#171717")), "month-option" to _pS(_uM("height" to 48, "alignItems" to "center", "justifyContent" to "center")), "month-option-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 18)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * close carries no payload, and confirm carries the "YYYY-MM" string built in
         * confirmMonth.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "confirm" to null)
        /**
         * All three props are required; value and end are expected in the "YYYY-MM" shape that the
         * substring offsets 0 to 4 and 5 to 7 assume.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true), "value" to _uM("type" to "String", "required" to true), "end" to _uM("type" to "String", "required" to true)))
        /**
         * Lists only visible, the one Boolean prop of the three.
         */
        var propsNeedCastKeys = _uA(
            "visible"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
