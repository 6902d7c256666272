/*
 * Stateless singleton passing a seconds count to the page's preview-duration formatter.
 */
package uni.UNI1A1A39A

internal object SetupFormatPreviewDuration : (Number) -> String {
    override fun invoke(durationSeconds: Number): String {
        return GenPagesActorChangeShowcase.genFormatPreviewDurationFn(durationSeconds)
    }
}
