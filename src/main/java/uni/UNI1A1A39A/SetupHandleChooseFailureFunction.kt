/*
 * Stateless singleton that passes a failure message String straight to the shared helper.
 */
package uni.UNI1A1A39A

internal object SetupHandleChooseFailureFunction : Function1<String, Unit> {
    override fun invoke(message: String) {
        GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_handleChooseFailure_fn`(message)
    }
}
