/*
 * Stateless singleton no-argument callback that only calls the shared goBack helper.
 */
package uni.UNI1A1A39A

internal object SetupGoBackFunction : () -> Unit {
    override fun invoke() {
        GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_goBack_fn`()
    }
}
