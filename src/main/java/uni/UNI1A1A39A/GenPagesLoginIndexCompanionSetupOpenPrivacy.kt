/*
 * Stateless singleton that runs the login page's openPrivacy step with no arguments.
 */
package uni.UNI1A1A39A

internal object GenPagesLoginIndexCompanionSetupOpenPrivacy : Function0<Unit> {
    override fun invoke() {
        return GenPagesLoginIndex.`setup$lambda$20$gen_openPrivacy_fn`()
    }
}
