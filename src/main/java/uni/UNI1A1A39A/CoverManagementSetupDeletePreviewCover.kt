/*
 * Binds two busy-flag Refs, the cover list and three setup functions so deletePreviewCover can be
 * called with only an asset id.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Bound reference to the page setup's local deletePreviewCover function.
class CoverManagementSetupDeletePreviewCover(val settingCover: Ref<Boolean>, val deletingCover: Ref<Boolean>, val closeCoverPreview: KFunction<Unit>, val applyCoverItems: KFunction<Unit>, val coverItems: Ref<UTSArray<CoverPhotoAsset>>, val load: KFunction<Unit>): (String) -> Unit {
    override fun invoke(id: String): Unit {
        // Argument order must match the static function, since settingCover and deletingCover
        // share one type, as do the three KFunction<Unit> values, so a swap still compiles.
        return GenPagesActorCoverManagement.`setup$lambda$61$gen_deletePreviewCover_fn`(this.settingCover, this.deletingCover, this.closeCoverPreview, this.applyCoverItems, this.coverItems, this.load, id)
    }
}
