/*
 * Starts deleting the selected materials as a no-argument function. It passes the managing flag,
 * the computed selection, the open-confirm callback and the confirm-item list to the component's
 * deleteSelected routine.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * Of the captured callbacks, openDeleteConfirm alone returns Boolean, so its result is available
 * to the routine.
 */
internal class DeleteSelectedAction(private val managing: Ref<Boolean>, private val selectedItems: ComputedRef<UTSArray<MaterialItem>>, private val openDeleteConfirm: KFunction<Boolean>, private val deleteConfirmItems: Ref<UTSArray<MaterialItem>>): () -> Unit {
    override fun invoke() {
        return GenComponentsTabsActorMaterialTabContent.gen_deleteSelected_fn(this.managing, this.selectedItems, this.openDeleteConfirm, this.deleteConfirmItems)
    }
}
