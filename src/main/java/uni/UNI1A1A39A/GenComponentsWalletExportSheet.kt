/*
 * Provides a bottom sheet for picking the start and end dates of a bill export. It is driven by a
 * required visible prop and reports back through close and confirm events. Setup keeps each chosen
 * date as a triple of indexes into the year, month and day wheel columns, and wires those refs
 * into the companion functions that format, validate and animate. Opening resets the dates, mounts
 * the sheet in its closed pose and switches it open a moment later. Closing waits 260 ms, which
 * matches the CSS transition length, before it unmounts and emits.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The component's state lives in refs created by setup. The companion functions take those refs as
 * explicit parameters rather than reading instance fields.
 */
open class GenComponentsWalletExportSheet(__ins: ComponentInternalInstance): VueComponent(__ins) {
    /**
     * This is the only prop. Turning it true runs openSheet through the watch in setup. Turning it
     * false while the sheet is fully open starts the hide animation.
     */
    open var visible: Boolean by `$props`

    companion object {
        /**
         * The function returns the number of days, 28 to 31. onPickerChange uses it to clamp the
         * day index, and the day column uses it to build its list.
         */
        fun gen_daysInMonth_fn(year: Number, month: Number): Number {
            // Months are 1-based here, so day 0 of the next month is the last day of this one
            return Date(year, month, 0).getDate();
        }
        /**
         * dateValue holds indexes, so the year and month are looked up in the wheel arrays and the
         * day index is shifted by one. For example, if the years array holds a single year Y, the
         * triple [0, 2, 4] renders as Y年3月5日.
         */
        fun gen_dateText_fn(export_picker_years: Ref<UTSArray<Number>>, export_picker_months: UTSArray<Number>, dateValue: UTSArray<Number>): String {
            return export_picker_years.value[dateValue[0]].toString(10) + "年" + export_picker_months[dateValue[1]].toString(10) + "月" + (dateValue[2] + 1).toString(10) + "日";
        }
        /**
         * The date is packed as year*10000 + month*100 + day, so a plain numeric comparison orders
         * dates correctly. With one year Y and the triple [0, 2, 4], the result is Y*10000 + 305.
         * confirmExport relies on this to reject an end date before the start date.
         */
        fun gen_dateNumber_fn(export_picker_years: Ref<UTSArray<Number>>, export_picker_months: UTSArray<Number>, dateValue: UTSArray<Number>): Number {
            return export_picker_years.value[dateValue[0]] * 10000 + export_picker_months[dateValue[1]] * 100 + dateValue[2] + 1;
        }
        /**
         * The number is zero-padded to two digits, so 3 becomes "03" and 12 stays "12". Negative
         * numbers are also padded, because only the comparison with 10 is checked.
         */
        fun gen_datePart_fn(num: Number): String {
            return if (num.compareTo(10) < 0) "0" + num.toString(10) else num.toString(10);
        }
        /**
         * This builds the year-month-day string with dashes and padded month and day. The triple
         * [0, 2, 4] with one year Y gives "Y-03-05". These strings are what the confirm event
         * carries.
         */
        fun gen_dateValue_fn(export_picker_years: Ref<UTSArray<Number>>, datePart: (Number) -> String, export_picker_months: UTSArray<Number>, dateValue: UTSArray<Number>): String {
            return export_picker_years.value[dateValue[0]].toString(10) + "-" + datePart(export_picker_months[dateValue[1]]) + "-" + datePart(dateValue[2] + 1);
        }
        /**
         * The two arguments are compared only by their absolute difference, so their order does
         * not matter. The render passes the row index first and the selected wheel index second.
         */
        fun gen_pickerValueClass_fn(days: Number, index: Number): String {
            val distance = Math.abs(days - index);
            // The selected row gets the orange highlight style.
            if (numberEquals(distance, 0)) {
                return "export-picker-text-current";
            }
            // Rows directly above and below the selection get a slightly brighter text than the
            // rest.
            if (numberEquals(distance, 1)) {
                return "export-picker-text-near";
            }
            return "export-picker-text-far";
        }
        /**
         * This function sets the year list and puts all three selections on today. Only the start
         * date is filled in, and the end field is left empty and made active, so the user must
         * still pick an end date before confirming.
         */
        fun gen_resetDates_fn(export_picker_years: Ref<UTSArray<Number>>, picker_value_min: Ref<UTSArray<Number>>, picker_value_max: Ref<UTSArray<Number>>, picker_value: Ref<UTSArray<Number>>, startDateText: Ref<String>, dateText: (UTSArray<Number>) -> String, endDateText: Ref<String>, activeDateField: Ref<String>) {
            val today = Date();
            val years = UTSArray<Number>();
            // The year column runs from 2026 up to and including the current year, one entry per
            // year. The last entry is therefore always the current year.
            var year: Number = 2026;
            while (year.compareTo(today.getFullYear()) <= 0) {
                years.push(year);
                year++;
            }
            export_picker_years.value = years;
            // The year index is the last entry, meaning this year. getMonth is zero-based and the
            // months array starts at 1, so its value is already the right month index. getDate
            // minus one turns the day of the month into a day index.
            val todayValue: UTSArray<Number> = _uA(
                years.length - 1,
                today.getMonth(),
                today.getDate() - 1
            );
            // Each ref gets its own copy, so a later change to the wheel value cannot change the
            // stored start or end selection through a shared array.
            picker_value_min.value = todayValue.slice();
            picker_value_max.value = todayValue.slice();
            picker_value.value = todayValue.slice();
            // The start text is written from today's triple, while the end text is cleared.
            // confirmExport checks exactly these two strings.
            startDateText.value = dateText(todayValue);
            endDateText.value = "";
            // With end active, the first wheel change after a reset edits the end date.
            activeDateField.value = "end";
        }
        /**
         * The sheet is mounted first with the open flag off, so its first frame uses the hidden
         * styles: mask opacity 0 and sheet shifted down by its full height.
         */
        fun gen_openSheet_fn(resetDates: () -> Unit, sheet_open_frame: Ref<Boolean>, sheet_open: Ref<Boolean>, __props: GenComponentsWalletExportSheet) {
            resetDates();
            sheet_open_frame.value = true;
            sheet_open.value = false;
            // After about one frame the open class is added, so the opacity and transform
            // transitions run. The check skips this if the sheet was unmounted or visible turned
            // false during the wait.
            setTimeout(fun() {
                if (sheet_open_frame.value && __props.visible) {
                    sheet_open.value = true;
                }
            }, 16);
        }
        /**
         * This function is the shared close path for the mask, the close icon and confirm. The
         * flag decides whether a confirm or a close event is emitted once the animation ends.
         */
        fun gen_finishClose_fn(sheet_open_frame: Ref<Boolean>, sheet_open: Ref<Boolean>, dateValue: (UTSArray<Number>) -> String, picker_value_min: Ref<UTSArray<Number>>, picker_value_max: Ref<UTSArray<Number>>, __ins: ComponentInternalInstance, shouldConfirm: Boolean) {
            // Close requests are ignored unless the sheet is mounted and fully open. This also
            // stops a second tap from starting a second timer while a close is already running.
            if (!sheet_open_frame.value || !sheet_open.value) {
                return;
            }
            // The output strings are captured now, before the wait, so the event reports the range
            // that was on screen when the close began.
            val confirmStartText = dateValue(picker_value_min.value);
            val confirmEndText = dateValue(picker_value_max.value);
            // Clearing the flag starts the 260 ms slide-down and fade-out defined in the styles.
            sheet_open.value = false;
            setTimeout(fun() {
                // If the sheet was opened again during the wait, it stays mounted and emits
                // nothing.
                if (sheet_open.value) {
                    return;
                }
                // The sheet is unmounted only after the transition had time to finish. Then
                // exactly one event is sent: confirm with the start and end strings, or close.
                sheet_open_frame.value = false;
                if (shouldConfirm) {
                    __ins.emit("confirm", confirmStartText, confirmEndText);
                } else {
                    __ins.emit("close");
                }
            }, 260);
        }
        /**
         * Dismissing never confirms. The mask tap and the close icon both arrive here.
         */
        fun gen_closeSheet_fn(finishClose: (Boolean) -> Unit) {
            finishClose(false);
        }
        /**
         * This switches which stored date the wheel edits and loads that date into the wheel.
         */
        fun gen_selectDateTarget_fn(activeDateField: Ref<String>, picker_value: Ref<UTSArray<Number>>, picker_value_min: Ref<UTSArray<Number>>, picker_value_max: Ref<UTSArray<Number>>, target: String) {
            activeDateField.value = target;
            // The wheel gets a copy, so turning the wheel cannot change the stored start or end
            // triple until onPickerChange writes it back.
            picker_value.value = (if (target == "start") picker_value_min.value else picker_value_max.value).slice();
        }
        /**
         * This handler turns a wheel change into a valid date and stores it in the active field,
         * either start or end.
         */
        fun gen_onPickerChange_fn(daysInMonth: (Number, Number) -> Number, export_picker_years: Ref<UTSArray<Number>>, export_picker_months: UTSArray<Number>, picker_value: Ref<UTSArray<Number>>, activeDateField: Ref<String>, picker_value_min: Ref<UTSArray<Number>>, startDateText: Ref<String>, dateText: (UTSArray<Number>) -> String, picker_value_max: Ref<UTSArray<Number>>, endDateText: Ref<String>, event: UniPickerViewChangeEvent) {
            val value = event.detail.value;
            // Events with fewer than three column values are ignored, because every later step
            // reads all three.
            if (value.length.compareTo(3) < 0) {
                return;
            }
            val yearIndex = value[0];
            val monthIndex = value[1];
            // maxDay is the last valid day index for the chosen year and month. For February in a
            // common year, daysInMonth gives 28, so maxDay is 27.
            val maxDay = daysInMonth(export_picker_years.value[yearIndex], export_picker_months[monthIndex]) - 1;
            // The day index is clamped, so moving from the 31st to a shorter month lands on that
            // month's last day. For example, a day index of 30 becomes 27 in a 28-day February.
            val nextValue: UTSArray<Number> = _uA(
                yearIndex,
                monthIndex,
                Math.min(value[2], maxDay)
            );
            // The clamped triple is written back to the wheel, and the day column is recomputed
            // from this ref.
            picker_value.value = nextValue;
            // Only the active field receives the change, as a separate copy, and its display text
            // is refreshed.
            if (activeDateField.value == "start") {
                picker_value_min.value = nextValue.slice();
                startDateText.value = dateText(nextValue);
                return;
            }
            picker_value_max.value = nextValue.slice();
            endDateText.value = dateText(nextValue);
        }
        /**
         * This runs when the confirm button is tapped. It validates the range and closes through
         * finishClose(true) only when every check passes, showing a toast and staying open
         * otherwise.
         */
        fun gen_confirmExport_fn(startDateText: Ref<String>, endDateText: Ref<String>, dateNumber: (UTSArray<Number>) -> Number, picker_value_max: Ref<UTSArray<Number>>, picker_value_min: Ref<UTSArray<Number>>, finishClose: (Boolean) -> Unit) {
            // The start text is empty only when it was never set, since resetDates always fills
            // it. The toast asks the user to choose a start date.
            if (startDateText.value.length == 0) {
                showToast(ShowToastOptions(
                    title = "请选择开始日期",
                    icon = "none"
                ));
                return;
            }
            // This is the usual case right after a reset, because resetDates clears the end text.
            // The toast asks the user to choose an end date.
            if (endDateText.value.length == 0) {
                showToast(ShowToastOptions(
                    title = "请选择结束日期",
                    icon = "none"
                ));
                return;
            }
            // The check compares the packed numbers from dateNumber. An equal start and end
            // passes, so a single-day range is allowed. The toast says the end cannot be earlier
            // than the start.
            if (dateNumber(picker_value_max.value).compareTo(dateNumber(picker_value_min.value)) < 0) {
                showToast(ShowToastOptions(
                    title = "结束日期不能早于开始日期",
                    icon = "none"
                ));
                return;
            }
            // Confirm emits after the close animation, with the strings captured at this moment.
            finishClose(true);
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These are the two events the sheet declares. confirm carries the start and end strings
         * in year-month-day form, and close carries nothing.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "confirm" to null)
        /**
         * visible is declared as a required Boolean prop.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true)))
        var propsNeedCastKeys = _uA(
            "visible"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Setup builds the state refs, binds the companion functions to them, seeds the dates,
         * watches visible, and returns the render function.
         */
        var setup: (__props: GenComponentsWalletExportSheet) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenComponentsWalletExportSheet;
            val _cache = __ins.renderCache;
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // This flag controls whether the sheet exists in the tree at all. It stays true
            // through the 260 ms close animation.
            val sheet_open_frame = ref(false);
            // This flag controls the open class that drives the transitions. It always turns false
            // before sheet_open_frame does.
            val sheet_open = ref(false);
            // The value is either "start" or "end". It picks which stored triple the wheel edits
            // and which date field is highlighted.
            val activeDateField = ref("end");
            val startDateText = ref("");
            val endDateText = ref("");
            // This array is filled by resetDates, which setup runs before the first render, so the
            // year lookups in the computed day list have data.
            val export_picker_years = ref(UTSArray<Number>());
            // The array holds month numbers 1 to 12, so a month index plus one equals the month.
            val export_picker_months: UTSArray<Number> = _uA(
                1,
                2,
                3,
                4,
                5,
                6,
                7,
                8,
                9,
                10,
                11,
                12
            );
            // Picker selections are stored as [year index, month index, day index]
            val picker_value_min = ref<UTSArray<Number>>(_uA(
                0,
                0,
                0
            ));
            // This ref holds the stored end date, in the same index form as picker_value_min.
            val picker_value_max = ref<UTSArray<Number>>(_uA(
                0,
                0,
                0
            ));
            // This is the triple currently shown on the wheel. It is always a copy of the start or
            // end triple, chosen by activeDateField.
            val picker_value = ref<UTSArray<Number>>(_uA(
                0,
                0,
                0
            ));
            // The functions are helper objects forwarding to the companion's gen_*_fn functions.
            val daysInMonth = DaysInMonthRef;
            // The day column's entries, 1 to the month's length, are recomputed whenever the
            // wheel's year or month index changes.
            val export_picker_days = computed(fun(): UTSArray<Number> {
                val days = UTSArray<Number>();
                val year = export_picker_years.value[picker_value.value[0]];
                val month = export_picker_months[picker_value.value[1]];
                val dayCount = daysInMonth(year, month);
                var day: Number = 1;
                while (day.compareTo(dayCount) <= 0) {
                    days.push(day);
                    day++;
                }
                return days;
            }
            );
            // These helpers are built from the same year and month arrays, so all the formats and
            // comparisons read dates the same way.
            val dateText = DateTextRef(export_picker_years, export_picker_months);
            val dateNumber = DateNumberRef(export_picker_years, export_picker_months);
            val datePart = DatePartRef;
            val dateValue = DateValueRef(export_picker_years, datePart, export_picker_months);
            val pickerValueClass = PickerValueClassRef;
            // Also bound to the reset button, so it must not close the sheet.
            val resetDates = ResetDatesRef(export_picker_years, picker_value_min, picker_value_max, picker_value, startDateText, dateText, endDateText, activeDateField);
            // The open and close helpers share the two sheet flags. That sharing lets their timers
            // detect a later open or close and step aside.
            val openSheet = WalletOpenSheetRef(resetDates, sheet_open_frame, sheet_open, __props);
            val finishClose = FinishCloseRef(sheet_open_frame, sheet_open, dateValue, picker_value_min, picker_value_max, __ins);
            val closeSheet = CloseSheetRef(finishClose);
            val selectDateTarget = SelectDateTargetRef(activeDateField, picker_value, picker_value_min, picker_value_max);
            val onPickerChange = OnPickerChangeRef(daysInMonth, export_picker_years, export_picker_months, picker_value, activeDateField, picker_value_min, startDateText, dateText, picker_value_max, endDateText);
            val confirmExport = ConfirmExportRef(startDateText, endDateText, dateNumber, picker_value_max, picker_value_min, finishClose);
            // The dates are seeded once at setup, so the first render has a populated year list
            // and valid indexes.
            resetDates();
            // This watch reacts only to changes of visible. An initial value of true does not open
            // the sheet by itself.
            watch(fun(): Boolean {
                return __props.visible;
            }
            , fun(nextValue: Boolean) {
                if (nextValue) {
                    openSheet();
                } else if (sheet_open_frame.value && sheet_open.value) {
                    sheet_open.value = false;
                    // The sheet is unmounted after the same 260 ms, unless visible came back true
                    // in the meantime.
                    setTimeout(fun() {
                        if (!__props.visible) {
                            sheet_open_frame.value = false;
                        }
                    }, 260);
                }
            }
            );
            // Nothing renders while sheet_open_frame is false. While it is true, the mask and
            // sheet render, and the open class turns on with sheet_open.
            return fun(): Any? {
                val _component_picker_view_column = resolveComponent("picker-view-column")
                val _component_picker_view = resolveComponent("picker-view")
                return if (isTrue(unref(sheet_open_frame))) {
                    // A tap on the dimmed mask closes the sheet without confirming.
                    _cE("view", _uM("key" to 0, "class" to _nC(_uA("export-mask", _uM("export-mask-open" to unref(sheet_open)))), "onClick" to closeSheet), _uA(
                        _cE("view", _uM(
                            "class" to "export-sheet",
                            "onClick" to withModifiers(fun(){}, _uA(
                                "stop"
                            ))
                        ), _uA(
                            _cE("view", _uM("class" to "export-sheet-header"), _uA(
                                _cE("text", _uM("class" to "export-sheet-title"), "导出账单"),
                                _cE("view", _uM(
                                    "class" to "export-sheet-close",
                                    "onClick" to closeSheet
                                ), _uA(
                                    _cE("image", _uM(
                                        "class" to "export-sheet-close-icon",
                                        "src" to "/static/icons/close@3x.png",
                                        "mode" to "aspectFit"
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "export-date-labels"), _uA(
                                _cE("text", _uM("class" to "export-date-label export-start-date-label"), "开始日期"),
                                _cE("text", _uM("class" to "export-date-label export-end-date-label"), "结束日期")
                            )),
                            _cE("view", _uM("class" to "export-date-fields"), _uA(
                                _cE("view", _uM(
                                    "class" to _nC(_uA("export-date-field", _uM("export-date-field-active" to (unref(activeDateField) == "start")))),
                                    "onClick" to fun(){
                                        // Tapping the start field loads the stored start date into
                                        // the wheel and highlights that field.
                                        selectDateTarget("start");
                                    }
                                ), _uA(
                                    _cE("text", _uM("class" to _nC(_uA("export-date-value", _uM("export-date-placeholder" to (unref(startDateText).length == 0))))), _tD(
                                        if (unref(startDateText).length > 0) unref(startDateText) else "轻触选择日期"
                                    ), 3 /* TEXT, CLASS */)
                                ), 10, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "export-date-separator"), "至"),
                                _cE("view", _uM(
                                    "class" to _nC(_uA("export-date-field", _uM("export-date-field-active" to (unref(activeDateField) == "end")))),
                                    "onClick" to fun(){
                                        // Tapping the end field does the same for the stored end
                                        // date.
                                        selectDateTarget("end");
                                    }
                                ), _uA(
                                    _cE("text", _uM("class" to _nC(_uA("export-date-value", _uM("export-date-placeholder" to (unref(endDateText).length == 0))))), _tD(
                                        if (unref(endDateText).length > 0) unref(endDateText) else "轻触选择日期"
                                    ), 3 /* TEXT, CLASS */)
                                ), 10, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("view", _uM("class" to "export-date-wheel-wrap"), _uA(
                                _cE("view", _uM("class" to "export-wheel-highlight")),
                                _cV(_component_picker_view, _uM(
                                    "class" to "export-date-wheel",
                                    "value" to unref(picker_value),
                                    "indicator-style" to "height:43px;border-width:0px;border-style:none;background-color:transparent;",
                                    "mask-style" to "background-image:none;background-color:transparent;",
                                    "onChange" to onPickerChange
                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The three columns follow the order year, month, day,
                                    // matching the index triple in picker_value.
                                    return _uA(
                                        _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(export_picker_years), fun(year, index, __index, _cached): Any {
                                                    return _cE("view", _uM(
                                                        "key" to ("year-" + year.toString(10)),
                                                        "class" to "export-picker-item"
                                                    ), _uA(
                                                        _cE("text", _uM("class" to _nC(_uA("export-picker-text", pickerValueClass(index, unref(picker_value)[0])))), _tD(year) + "年", 3 /* TEXT, CLASS */)
                                                    ))
                                                }
                                                ), 128 /* KEYED_FRAGMENT */)
                                            )
                                        }
                                        ), "_" to 1)),
                                        _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(export_picker_months, fun(month, index, __index, _cached): Any {
                                                    return _cE("view", _uM(
                                                        "key" to ("month-" + month.toString(10)),
                                                        "class" to "export-picker-item"
                                                    ), _uA(
                                                        _cE("text", _uM("class" to _nC(_uA("export-picker-text", pickerValueClass(index, unref(picker_value)[1])))), _tD(month) + "月", 3 /* TEXT, CLASS */)
                                                    ))
                                                }
                                                ), 64 /* STABLE_FRAGMENT */)
                                            )
                                        }
                                        ), "_" to 1)),
                                        _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(export_picker_days), fun(day, index, __index, _cached): Any {
                                                    return _cE("view", _uM(
                                                        "key" to ("day-" + day.toString(10)),
                                                        "class" to "export-picker-item"
                                                    ), _uA(
                                                        _cE("text", _uM("class" to _nC(_uA("export-picker-text", pickerValueClass(index, unref(picker_value)[2])))), _tD(day) + "日", 3 /* TEXT, CLASS */)
                                                    ))
                                                }
                                                ), 128 /* KEYED_FRAGMENT */)
                                            )
                                        }
                                        ), "_" to 1))
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "value"
                                )),
                                _cE("view", _uM("class" to "export-wheel-mask export-wheel-mask-top")),
                                _cE("view", _uM("class" to "export-wheel-mask export-wheel-mask-bottom"))
                            )),
                            _cE("view", _uM("class" to "export-sheet-actions"), _uA(
                                _cE("view", _uM(
                                    "class" to "export-reset",
                                    "onClick" to resetDates
                                ), _uA(
                                    _cE("text", _uM("class" to "export-action-text"), "重置")
                                )),
                                _cE("view", _uM(
                                    "class" to "export-confirm",
                                    "onClick" to confirmExport
                                ), _uA(
                                    _cE("text", _uM("class" to "export-action-text"), "确认导出")
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    ), 2 /* CLASS */)
                } else {
                    // When the sheet is not mounted, only a placeholder comment node is rendered.
                    _cC("v-if", true)
                }
            }
        }
        ;
        /**
         * The style map is built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Both transitions last 260 ms, matching the timeouts in finishClose and the
                // watch. The sheet slides into place when its parent mask has the open class. The
                // highlight top of 75 equals (193 − 43) / 2, which centres it on the middle
                // 43-pixel row of the 193-pixel wheel. The two 75-pixel fades cover the rows above
                // and below.
                return _uM("export-mask" to _pS(_uM("position" to "absolute", "zIndex" to 30, "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "justifyContent" to "flex-end", "opacity" to 0, "backgroundColor" to "rgba(0,0,0,0.6)", "transitionProperty" to "opacity", "transitionDuration" to "260ms", "transitionTimingFunction" to "ease-out")), "export-mask-open" to _pS(_uM("opacity" to 1)), "export-sheet" to _uM("" to _uM("position" to "relative", "height" to 505, "paddingTop" to 24, "paddingRight" to 16, "paddingBottom" to 46, "paddingLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "backgroundColor" to "#171717", "boxSizing" to "border-box", "transform" to "translateY(100%)", "transitionProperty" to "transform", "transitionDuration" to "260ms", "transitionTimingFunction" to "ease-out"), ".export-mask-open " to _uM("transform" to "translateY(0px)")), "export-sheet-header" to _pS(_uM("height" to 20, "alignItems" to "center", "justifyContent" to "center")), "export-sheet-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)), "export-sheet-close" to _pS(_uM("position" to "absolute", "right" to 16, "top" to 24, "width" to 20, "height" to 20, "alignItems" to "center", "justifyContent" to "center")), "export-sheet-close-icon" to _pS(_uM("width" to 16, "height" to 16)), "export-date-labels" to _pS(_uM("flexDirection" to "row", "height" to 20, "marginTop" to 25)), "export-date-fields" to _pS(_uM("flexDirection" to "row", "height" to 53, "marginTop" to 7, "alignItems" to "center")), "export-sheet-actions" to _pS(_uM("flexDirection" to "row", "position" to "absolute", "left" to 16, "right" to 16, "bottom" to 46, "height" to 46, "justifyContent" to "space-between")), "export-date-label" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#8a8a8a", "fontSize" to 14, "textAlign" to "center", "boxSizing" to "border-box"), ".export-date-label+" to _uM("marginLeft" to 39)), "export-start-date-label" to _pS(_uM("paddingRight" to 10)), "export-end-date-label" to _pS(_uM("paddingLeft" to 10)), "export-date-field" to _pS(_uM("display" to "flex", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "height" to 53, "paddingLeft" to 16, "paddingRight" to 16, "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#262626", "boxSizing" to "border-box")), "export-date-value" to _pS(_uM("width" to "100%", "height" to 22, "color" to "#ffffff", "fontSize" to 16, "lineHeight" to "22px", "lines" to 1, "textAlign" to "left", "textOverflow" to "ellipsis")), "export-date-placeholder" to _pS(_uM("color" to "#6e6e6e", "fontWeight" to 400, "textAlign" to "center")), "export-date-separator" to _pS(_uM("width" to 39, "flexShrink" to 0, "color" to "#8a8a8a", "fontSize" to 16, "textAlign" to "center")), "export-date-wheel-wrap" to _pS(_uM("position" to "relative", "height" to 193, "marginTop" to 24, "overflow" to "hidden")), "export-wheel-highlight" to _pS(_uM("position" to "absolute", "zIndex" to 0, "left" to 0, "right" to 0, "top" to 75, "height" to 43, "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "borderTopLeftRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "backgroundColor" to "rgba(255,119,1,0.15)")), "export-date-wheel" to _pS(_uM("position" to "absolute", "zIndex" to 1, "left" to 0, "right" to 0, "top" to 0, "height" to 193)), "export-picker-item" to _pS(_uM("display" to "flex", "height" to 43, "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "export-picker-text" to _pS(_uM("color" to "rgba(255,255,255,0.5)", "fontSize" to 14, "lineHeight" to "20px")), "export-picker-text-near" to _pS(_uM("color" to "rgba(255,255,255,0.7)")), "export-picker-text-current" to _pS(_uM("color" to "#ff7701", "fontWeight" to 500)), "export-picker-text-far" to _pS(_uM("color" to "rgba(255,255,255,0.5)")), "export-wheel-mask" to _pS(_uM("position" to "absolute", "zIndex" to 2, "left" to 0, "right" to 0, "height" to 75, "pointerEvents" to "none")), "export-wheel-mask-top" to _pS(_uM("top" to 0, "backgroundImage" to "linear-gradient(to bottom, #171717, rgba(23,23,23,0))")), "export-wheel-mask-bottom" to _pS(_uM("bottom" to 0, "backgroundImage" to "linear-gradient(to top, #171717, rgba(23,23,23,0))")), "export-reset" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 46, "borderTopLeftRadius" to 35, "borderTopRightRadius" to 35, "borderBottomRightRadius" to 35, "borderBottomLeftRadius" to 35, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.1)")), "export-confirm" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 46, "borderTopLeftRadius" to 35, "borderTopRightRadius" to 35, "borderBottomRightRadius" to 35, "borderBottomLeftRadius" to 35, "alignItems" to "center", "justifyContent" to "center", "marginLeft" to 11, "backgroundColor" to "#ff7701")), "export-action-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)), "@TRANSITION" to _uM("export-mask" to _uM("property" to "opacity", "duration" to "260ms", "timingFunction" to "ease-out"), "export-sheet" to _uM("property" to "transform", "duration" to "260ms", "timingFunction" to "ease-out")))
            }
    }
}
