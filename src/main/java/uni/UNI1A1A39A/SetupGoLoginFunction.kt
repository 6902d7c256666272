/*
 * Stateless singleton no-argument callback that only calls the shared goLogin helper.
 */
package uni.UNI1A1A39A

internal object SetupGoLoginFunction : () -> Unit {
    override fun invoke() {
        GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_goLogin_fn`()
    }
}
