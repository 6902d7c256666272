/*
 * Stateless singleton passing a seconds count to the page's duration formatter.
 */
package uni.UNI1A1A39A

internal object SetupFormatDuration : (Number) -> String {
    override fun invoke(durationSeconds: Number): String {
        return GenPagesActorChangeShowcase.genFormatDurationFn(durationSeconds)
    }
}
