/*
 * A stateless singleton that forwards each invoke to the home tab's withdraw function.
 */
package uni.UNI1A1A39A

internal object OpenWithdraw : () -> Unit {
    override fun invoke() {
        return GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_openWithdraw_fn`()
    }
}
