/*
 * Stateless singleton whose call returns the page's current record-time string.
 */
package uni.UNI1A1A39A

internal object SetupCurrentRecordTime : () -> String {
    override fun invoke(): String {
        return GenPagesActorChangeShowcase.genCurrentRecordTimeFn()
    }
}
