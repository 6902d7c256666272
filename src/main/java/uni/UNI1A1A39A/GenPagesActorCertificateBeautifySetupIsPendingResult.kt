/*
 * Wraps gen_isPendingResult_fn as a singleton predicate over CertificateStyleResult and returns
 * its Boolean unchanged.
 */
package uni.UNI1A1A39A

internal object GenPagesActorCertificateBeautifySetupIsPendingResult : (CertificateStyleResult) -> Boolean {
    override fun invoke(value: CertificateStyleResult): Boolean = GenPagesActorCertificateBeautify.gen_isPendingResult_fn(value)
}
