/*
 * Completes closing of the sheet with a success flag.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class FinishCloseRef(private val sheetVisible: Ref<Boolean>, private val sheetOpen: Ref<Boolean>, private val dateValue: (parts: UTSArray<Number>) -> String, private val startPickerValue: Ref<UTSArray<Number>>, private val endPickerValue: Ref<UTSArray<Number>>, private val instance: ComponentInternalInstance): Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        // The handler receives the visibility and open refs, both picker value refs, the dateValue
        // formatter and the component instance, followed by the caller's success flag.
        GenComponentsWalletExportSheet.gen_finishClose_fn(this.sheetVisible, this.sheetOpen, this.dateValue, this.startPickerValue, this.endPickerValue, this.instance, success)
    }
}
