/*
 * A stateless singleton that forwards each invoke to the home tab's protection onboarding
 * function.
 */
package uni.UNI1A1A39A

internal object OpenProtectionOnboarding : () -> Unit {
    override fun invoke() {
        return GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_openProtectionOnboarding_fn`()
    }
}
