/*
 * Restores the date selection by handing the generated reset handler the years ref, all three
 * picker value refs, both date strings, the dateTarget ref and the dateText formatter.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ResetDatesRef(private val years: Ref<UTSArray<Number>>, private val startPickerValue: Ref<UTSArray<Number>>, private val endPickerValue: Ref<UTSArray<Number>>, private val pickerValue: Ref<UTSArray<Number>>, private val startDate: Ref<String>, private val dateText: (parts: UTSArray<Number>) -> String, private val endDate: Ref<String>, private val dateTarget: Ref<String>): Function0<Unit> {
    /**
     * Takes no arguments, so it can be invoked directly as a callback.
     */
    override fun invoke() {
        GenComponentsWalletExportSheet.gen_resetDates_fn(this.years, this.startPickerValue, this.endPickerValue, this.pickerValue, this.startDate, this.dateText, this.endDate, this.dateTarget)
    }
}
