/*
 * Bundles the four picker draft lists (topic, role, style, refusal) with the replace-selection and
 * close-picker functions into one no-argument callback.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ConfirmPickerHandler(
    val replaceSelected: KFunction<Unit>,
    val pickerDraftTopic: Ref<UTSArray<String>>,
    val pickerDraftRole: Ref<UTSArray<String>>,
    val pickerDraftStyle: Ref<UTSArray<String>>,
    val pickerDraftRefusal: Ref<UTSArray<String>>,
    val closePicker: KFunction<Unit>
) : () -> Unit {
    /**
     * The draft lists go between the two functions, in topic, role, style, refusal order, matching
     * the parameter order of the page's confirm function.
     */
    override fun invoke() {
        return GenPagesActorOnboarding.gen_confirmPicker_fn(this.replaceSelected, this.pickerDraftTopic, this.pickerDraftRole, this.pickerDraftStyle, this.pickerDraftRefusal, this.closePicker)
    }
}
