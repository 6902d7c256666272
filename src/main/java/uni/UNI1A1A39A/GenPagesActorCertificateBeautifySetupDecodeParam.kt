/*
 * Exposes gen_decodeParam_fn as a String-to-String function object and returns its result
 * unchanged.
 */
package uni.UNI1A1A39A

internal object GenPagesActorCertificateBeautifySetupDecodeParam : (String) -> String {
    override fun invoke(value: String): String = GenPagesActorCertificateBeautify.gen_decodeParam_fn(value)
}
