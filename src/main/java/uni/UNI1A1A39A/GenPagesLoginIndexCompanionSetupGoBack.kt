/*
 * Stateless singleton that runs the login page's goBack step with no arguments.
 */
package uni.UNI1A1A39A

internal object GenPagesLoginIndexCompanionSetupGoBack : Function0<Unit> {
    override fun invoke() {
        return GenPagesLoginIndex.`setup$lambda$20$gen_goBack_fn`()
    }
}
