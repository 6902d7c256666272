/*
 * Handles picker-view change events by delegating to the generated handler with everything it may
 * touch: the shared pickerValue ref, the start and end picker values and date strings, and the
 * dateTarget ref.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class OnPickerChangeRef(private val daysInMonth: (year: Number, month: Number) -> Number, private val years: Ref<UTSArray<Number>>, private val months: UTSArray<Number>, private val pickerValue: Ref<UTSArray<Number>>, private val dateTarget: Ref<String>, private val startPickerValue: Ref<UTSArray<Number>>, private val startDate: Ref<String>, private val dateText: (parts: UTSArray<Number>) -> String, private val endPickerValue: Ref<UTSArray<Number>>, private val endDate: Ref<String>): Function1<UniPickerViewChangeEvent, Unit> {
    override fun invoke(event: UniPickerViewChangeEvent) {
        // The daysInMonth and dateText helpers are passed in, and the event goes last, after the
        // ten captured dependencies.
        GenComponentsWalletExportSheet.gen_onPickerChange_fn(this.daysInMonth, this.years, this.months, this.pickerValue, this.dateTarget, this.startPickerValue, this.startDate, this.dateText, this.endPickerValue, this.endDate, event)
    }
}
