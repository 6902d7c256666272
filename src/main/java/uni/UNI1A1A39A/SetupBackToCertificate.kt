/*
 * Wraps a captured route string as a no-argument callback that forwards it to a static handler.
 */
package uni.UNI1A1A39A

internal class `SetupBackToCertificate`(private val certificateRoute: String) : Function0<Unit> {
    override fun invoke() {
        return GenPagesActorCertificateCrop.setupLambda17GenBackToCertificateFn(certificateRoute)
    }
}
