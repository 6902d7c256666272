/*
 * Adapts gen_showFailure_fn into a one-argument String callback. Each message is paired with the
 * errorMessage Ref captured at construction, so callers supply only the text.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenPagesActorCertificateBeautifySetupShowFailure : (String) -> Unit {
    private val errorMessage: Ref<String>

    constructor(errorMessage: Ref<String>) {
        this.errorMessage = errorMessage
    }

    override fun invoke(value: String) {
        GenPagesActorCertificateBeautify.gen_showFailure_fn(this.errorMessage, value)
    }
}
