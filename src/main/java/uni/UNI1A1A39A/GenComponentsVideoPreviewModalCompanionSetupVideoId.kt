/*
 * Stateless singleton that returns gen_videoId_fn's string for an index; it captures nothing.
 */
package uni.UNI1A1A39A

internal object GenComponentsVideoPreviewModalCompanionSetupVideoId : (Number) -> String {
    override fun invoke(index: Number): String {
        return GenComponentsVideoPreviewModal.gen_videoId_fn(index)
    }
}
