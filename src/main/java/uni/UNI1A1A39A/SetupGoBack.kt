/*
 * Stateless singleton callback that delegates to GenPagesMarketDetail's goBack function.
 */
package uni.UNI1A1A39A

internal object SetupGoBack : () -> Unit {
    override fun invoke() = GenPagesMarketDetail.`setup$lambda$23$gen_goBack_fn`()
}
