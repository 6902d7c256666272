/*
 * Captures two busy-flag refs, two cover lists, the current cover URL and two callbacks. Each call
 * receives one String and forwards all eight values to gen_setPreviewCover_fn.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenSetPreviewCoverAction(
    private val settingCover: Ref<Boolean>,
    private val deletingCover: Ref<Boolean>,
    private val coverPreviewItems: Ref<UTSArray<CoverPhotoAsset>>,
    private val currentCoverUrl: Ref<String?>,
    private val coverItems: Ref<UTSArray<CoverPhotoAsset>>,
    private val closeCoverPreview: KFunction<Unit>,
    private val load: KFunction<Unit>,
    ) : (String) -> Unit {
    
    /**
     * The String argument is appended last, so the seven captured values keep their constructor
     * order ahead of it.
     */
    override fun invoke(p0: String) {
        GenPagesActorCoverManagement.`setup$lambda$61$gen_setPreviewCover_fn`(settingCover, deletingCover, coverPreviewItems, currentCoverUrl, coverItems, closeCoverPreview, load, p0)
    }
}
