/*
 * Binds currentIndex, muted and playbackFailed to gen_shouldAutoplay_fn and returns its Boolean
 * for the index the caller passes.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenComponentsVideoPreviewModalCompanionSetupShouldAutoplay(
    private val currentIndex: Ref<Number>,
    private val muted: Ref<Boolean>,
    private val playbackFailed: Ref<Boolean>
) : (Number) -> Boolean {
    override fun invoke(index: Number): Boolean {
        return GenComponentsVideoPreviewModal.gen_shouldAutoplay_fn(currentIndex, muted, playbackFailed, index)
    }
}
