/*
 * Counterpart of ReplacePickerDraft over the selected Refs: the type and string array go to
 * GenPagesActorOnboarding with all four selected Refs in the same topic, role, style, refusal
 * order.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class ReplaceSelected (private val selectedTopic: Ref<UTSArray<String>>, private val selectedRole: Ref<UTSArray<String>>, private val selectedStyle: Ref<UTSArray<String>>, private val selectedRefusal: Ref<UTSArray<String>>): (Number, UTSArray<String>) -> Unit {
    override operator fun invoke(type: Number, value: UTSArray<String>) {
    return GenPagesActorOnboarding.gen_replaceSelected_fn(this.selectedTopic, this.selectedRole, this.selectedStyle, this.selectedRefusal, type, value)
    }
}
