/*
 * Takes no arguments and gives GenPagesActorOnboarding the four draft Refs, the same set
 * PickerDraftForType and ReplacePickerDraft use, so it acts on shared draft state.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class ResetPicker (private val pickerDraftTopic: Ref<UTSArray<String>>, private val pickerDraftRole: Ref<UTSArray<String>>, private val pickerDraftStyle: Ref<UTSArray<String>>, private val pickerDraftRefusal: Ref<UTSArray<String>>): () -> Unit {
    override operator fun invoke() {
    return GenPagesActorOnboarding.gen_resetPicker_fn(this.pickerDraftTopic, this.pickerDraftRole, this.pickerDraftStyle, this.pickerDraftRefusal)
    }
}
