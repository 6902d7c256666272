/*
 * Turns gen_rememberResult_fn into a callback that takes one CertificateStyleResult. Each incoming
 * result is paired with the results Ref captured at construction, so the shared function receives
 * both the list holder and the new item.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesActorCertificateBeautifySetupRememberResult : (CertificateStyleResult) -> Unit {
    private val results: Ref<UTSArray<CertificateStyleResult>>

    constructor(results: Ref<UTSArray<CertificateStyleResult>>) {
        this.results = results
    }

    override fun invoke(value: CertificateStyleResult) {
        GenPagesActorCertificateBeautify.gen_rememberResult_fn(this.results, value)
    }
}
