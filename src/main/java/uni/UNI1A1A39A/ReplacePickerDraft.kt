/*
 * Passes a numeric type and a string array, with all four draft Refs in topic, role, style,
 * refusal order, to GenPagesActorOnboarding. It holds no state beyond those shared Refs, so any
 * writes the handler makes land directly on them.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class ReplacePickerDraft (private val pickerDraftTopic: Ref<UTSArray<String>>, private val pickerDraftRole: Ref<UTSArray<String>>, private val pickerDraftStyle: Ref<UTSArray<String>>, private val pickerDraftRefusal: Ref<UTSArray<String>>): (Number, UTSArray<String>) -> Unit {
    override operator fun invoke(type: Number, value: UTSArray<String>) {
    return GenPagesActorOnboarding.gen_replacePickerDraft_fn(this.pickerDraftTopic, this.pickerDraftRole, this.pickerDraftStyle, this.pickerDraftRefusal, type, value)
    }
}
