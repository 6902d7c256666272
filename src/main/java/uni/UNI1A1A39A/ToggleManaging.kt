/*
 * Binds the managing flag and selected id list into a no-argument callable that delegates to
 * GenPagesActorCoverManagement.gen_toggleManaging_fn.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ToggleManaging (
    private val managing: Ref<Boolean>,
    private val selectedIds: Ref<UTSArray<String>>
) : Function0<Unit> {
    override fun invoke() {
        return GenPagesActorCoverManagement.gen_toggleManaging_fn(this.managing, this.selectedIds)
    }
}
