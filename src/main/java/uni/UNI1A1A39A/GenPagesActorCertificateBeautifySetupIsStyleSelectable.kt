/*
 * Wraps gen_isStyleSelectable_fn as a singleton predicate over CertificateStyle and returns its
 * Boolean unchanged.
 */
package uni.UNI1A1A39A

internal object GenPagesActorCertificateBeautifySetupIsStyleSelectable : (CertificateStyle) -> Boolean {
    override fun invoke(value: CertificateStyle): Boolean = GenPagesActorCertificateBeautify.gen_isStyleSelectable_fn(value)
}
