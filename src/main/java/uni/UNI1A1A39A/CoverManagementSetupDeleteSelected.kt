/*
 * Binds the selection list, managing flag and load function so deleteSelected runs as a
 * no-argument callback.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Bound reference to the page setup's local deleteSelected function.
class CoverManagementSetupDeleteSelected(val selectedIds: Ref<UTSArray<String>>, val managing: Ref<Boolean>, val load: KFunction<Unit>): () -> Unit {
    override fun invoke(): Unit {
        // All state comes from the captured Refs.
        return GenPagesActorCoverManagement.`setup$lambda$61$gen_deleteSelected_fn`(this.selectedIds, this.managing, this.load)
    }
}
