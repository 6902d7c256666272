/*
 * Stateless singleton callback that calls GenPagesMarketIndex with no captured values, so one
 * shared instance serves every caller.
 */
package uni.UNI1A1A39A

internal object OnPrivacyContinueFunction : Function0<Unit> {
    override fun invoke() {
        GenPagesMarketIndex.setupLambda47GenOnPrivacyContinueFn()
    }
}
