/*
 * A stateless singleton that forwards each invoke to the home tab's status action function.
 */
package uni.UNI1A1A39A

internal object OpenStatusAction : () -> Unit {
    override fun invoke() {
        return GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_openStatusAction_fn`()
    }
}
