/*
 * Binds currentIndex and playbackFailed to gen_videoOpacity_fn and returns its Number for the
 * index passed in.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenComponentsVideoPreviewModalCompanionSetupVideoOpacity(
    private val currentIndex: Ref<Number>,
    private val playbackFailed: Ref<Boolean>
) : (Number) -> Number {
    override fun invoke(index: Number): Number {
        return GenComponentsVideoPreviewModal.gen_videoOpacity_fn(currentIndex, playbackFailed, index)
    }
}
