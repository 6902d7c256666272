/*
 * Packages the selection list, the allSelected flag, the cover list and a canDelete predicate into
 * a callable that forwards them to gen_toggleSelectAll_fn.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ToggleSelectAll (
    private val selectedIds: Ref<UTSArray<String>>,
    private val allSelected: ComputedRef<Boolean>,
    private val coverItems: Ref<UTSArray<CoverPhotoAsset>>,
    private val canDelete: KFunction<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        return GenPagesActorCoverManagement.gen_toggleSelectAll_fn(this.selectedIds, this.allSelected, this.coverItems, this.canDelete)
    }
}
