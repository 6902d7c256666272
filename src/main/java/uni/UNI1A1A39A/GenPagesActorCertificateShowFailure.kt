/*
 * Stateless singleton that forwards each message unchanged to a static routine on
 * GenPagesActorCertificate.
 */
package uni.UNI1A1A39A

internal object GenPagesActorCertificateShowFailure: Function1<String, Unit> {
    override fun invoke(message: String) {
        return GenPagesActorCertificate.`setup$lambda$44$gen_showFailure_fn`(message)
    }
}
