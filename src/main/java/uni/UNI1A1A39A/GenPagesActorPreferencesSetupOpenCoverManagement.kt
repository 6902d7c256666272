/*
 * Stateless singleton callable forwarding a no-argument call to GenPagesActorPreferences.
 */
package uni.UNI1A1A39A

internal object GenPagesActorPreferencesSetupOpenCoverManagement : Function0<Unit> {
    override fun invoke() {
        return GenPagesActorPreferences.setupLambda55GenOpenCoverManagementFn()
    }
}
