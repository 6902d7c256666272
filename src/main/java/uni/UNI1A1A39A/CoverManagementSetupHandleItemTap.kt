/*
 * Binds eleven pieces of setup state and functions so handleItemTap can be called with only the
 * tapped asset.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Bound reference to the page setup's local handleItemTap function.
class CoverManagementSetupHandleItemTap(val managing: Ref<Boolean>, val canDelete: KFunction<Boolean>, val selectedIds: Ref<UTSArray<String>>, val isSelected: KFunction<Boolean>, val isCompleted: KFunction<Boolean>, val settingCover: Ref<Boolean>, val deletingCover: Ref<Boolean>, val coverPreviewItems: Ref<UTSArray<CoverPhotoAsset>>, val coverItems: Ref<UTSArray<CoverPhotoAsset>>, val coverPreviewIndex: Ref<Number>, val coverPreviewVisible: Ref<Boolean>): (CoverPhotoAsset) -> Unit {
    override fun invoke(asset: CoverPhotoAsset): Unit {
        // The asset goes last. Order matters because managing, settingCover, deletingCover and
        // coverPreviewVisible are all Ref<Boolean>, and coverPreviewItems and coverItems share a
        // type, so a swap would still compile.
        return GenPagesActorCoverManagement.`setup$lambda$61$gen_handleItemTap_fn`(this.managing, this.canDelete, this.selectedIds, this.isSelected, this.isCompleted, this.settingCover, this.deletingCover, this.coverPreviewItems, this.coverItems, this.coverPreviewIndex, this.coverPreviewVisible, asset)
    }
}
