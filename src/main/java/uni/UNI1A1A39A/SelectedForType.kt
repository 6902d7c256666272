/*
 * Reads the list for a numeric picker type by passing the four selected Refs and the type to
 * GenPagesActorOnboarding; it mirrors PickerDraftForType but over the selected Refs instead of the
 * drafts.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class SelectedForType (private val selectedTopic: Ref<UTSArray<String>>, private val selectedRole: Ref<UTSArray<String>>, private val selectedStyle: Ref<UTSArray<String>>, private val selectedRefusal: Ref<UTSArray<String>>): (Number) -> UTSArray<String> {
    override operator fun invoke(type: Number): UTSArray<String> {
    return GenPagesActorOnboarding.gen_selectedForType_fn(this.selectedTopic, this.selectedRole, this.selectedStyle, this.selectedRefusal, type)
    }
}
