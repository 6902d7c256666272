/*
 * A stateless singleton that forwards each invoke to the home tab's settings function.
 */
package uni.UNI1A1A39A

internal object OpenSettings : () -> Unit {
    override fun invoke() {
        return GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_openSettings_fn`()
    }
}
