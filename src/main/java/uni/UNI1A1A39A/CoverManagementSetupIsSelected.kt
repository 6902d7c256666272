package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Bound reference to the page setup's local isSelected function.
class CoverManagementSetupIsSelected(val selectedIds: Ref<UTSArray<String>>): (String) -> Boolean {
    override fun invoke(id: String): Boolean {
        // Forwards the selection Ref itself, not a copy of its array.
        return GenPagesActorCoverManagement.`setup$lambda$61$gen_isSelected_fn`(this.selectedIds, id)
    }
}
