/*
 * Wraps the setup's applyCoverItems helper as a function taking a cover list, carrying the cover
 * list, selection and canDelete check it needs.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Bound reference to the page setup's local applyCoverItems function.
class CoverManagementSetupApplyCoverItems(val coverItems: Ref<UTSArray<CoverPhotoAsset>>, val selectedIds: Ref<UTSArray<String>>, val canDelete: KFunction<Boolean>): (UTSArray<CoverPhotoAsset>) -> Unit {
    override fun invoke(items: UTSArray<CoverPhotoAsset>): Unit {
        // The Refs themselves are passed, not their values, so the helper sees current state.
        return GenPagesActorCoverManagement.`setup$lambda$61$gen_applyCoverItems_fn`(this.coverItems, this.selectedIds, this.canDelete, items)
    }
}
