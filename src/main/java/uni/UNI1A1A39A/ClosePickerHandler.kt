/*
 * Wraps the picker key and open-flag refs in a no-argument callback that forwards both to the
 * page's close-picker function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class ClosePickerHandler(
    val pickerKey: Ref<String>,
    val pickerOpen: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        return GenPagesActorOnboarding.gen_closePicker_fn(this.pickerKey, this.pickerOpen)
    }
}
