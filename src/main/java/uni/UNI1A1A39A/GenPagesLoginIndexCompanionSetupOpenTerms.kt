/*
 * Stateless singleton that runs the login page's openTerms step with no arguments.
 */
package uni.UNI1A1A39A

internal object GenPagesLoginIndexCompanionSetupOpenTerms : Function0<Unit> {
    override fun invoke() {
        return GenPagesLoginIndex.`setup$lambda$20$gen_openTerms_fn`()
    }
}
