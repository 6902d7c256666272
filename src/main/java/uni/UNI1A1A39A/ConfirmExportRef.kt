/*
 * A no-argument callable that runs the export confirmation, handing the generated handler the
 * start and end date refs, both picker value refs, the dateNumber converter and finishClose.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ConfirmExportRef(private val startDate: Ref<String>, private val endDate: Ref<String>, private val dateNumber: (dateValue: UTSArray<Number>) -> Number, private val endPickerValue: Ref<UTSArray<Number>>, private val startPickerValue: Ref<UTSArray<Number>>, private val finishClose: (success: Boolean) -> Unit): Function0<Unit> {
    override fun invoke() {
        // The Ref holders themselves are passed, not their current values.
        GenComponentsWalletExportSheet.gen_confirmExport_fn(this.startDate, this.endDate, this.dateNumber, this.endPickerValue, this.startPickerValue, this.finishClose)
    }
}
