/*
 * Looks up the draft list for a numeric picker type by handing the four draft Refs, in topic,
 * role, style, refusal order, and the type to GenPagesActorOnboarding, then returning that result
 * directly.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class PickerDraftForType (private val pickerDraftTopic: Ref<UTSArray<String>>, private val pickerDraftRole: Ref<UTSArray<String>>, private val pickerDraftStyle: Ref<UTSArray<String>>, private val pickerDraftRefusal: Ref<UTSArray<String>>): (Number) -> UTSArray<String> {
    override operator fun invoke(type: Number): UTSArray<String> {
    return GenPagesActorOnboarding.gen_pickerDraftForType_fn(this.pickerDraftTopic, this.pickerDraftRole, this.pickerDraftStyle, this.pickerDraftRefusal, type)
    }
}
