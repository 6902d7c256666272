/*
 * Stateless singleton no-argument callback that only calls the shared goAiStyles helper.
 */
package uni.UNI1A1A39A

internal object SetupGoAiStylesFunction : () -> Unit {
    override fun invoke() {
        GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_goAiStyles_fn`()
    }
}
