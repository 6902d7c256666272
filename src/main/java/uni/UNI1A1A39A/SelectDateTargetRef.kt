/*
 * Receives a target string and passes it to the generated selection handler, along with the
 * dateTarget ref and the current, start and end picker value refs.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class SelectDateTargetRef(private val dateTarget: Ref<String>, private val pickerValue: Ref<UTSArray<Number>>, private val startPickerValue: Ref<UTSArray<Number>>, private val endPickerValue: Ref<UTSArray<Number>>): Function1<String, Unit> {
    override fun invoke(target: String) {
        GenComponentsWalletExportSheet.gen_selectDateTarget_fn(this.dateTarget, this.pickerValue, this.startPickerValue, this.endPickerValue, target)
    }
}
