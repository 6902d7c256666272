/*
 * Wraps gen_selectStyle_fn as a handler that receives the CertificateStyle being chosen. The
 * submitting flag, the selectability predicate, the selected id and the error message are captured
 * once. On every call they are passed together with the style, which comes last.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesActorCertificateBeautifySetupSelectStyle : (CertificateStyle) -> Unit {
    private val submitting: Ref<Boolean>
    private val isStyleSelectable: KFunction<Boolean>
    private val selectedStyleId: Ref<String>
    private val errorMessage: Ref<String>

    constructor(submitting: Ref<Boolean>, isStyleSelectable: KFunction<Boolean>, selectedStyleId: Ref<String>, errorMessage: Ref<String>) {
        this.submitting = submitting
        this.isStyleSelectable = isStyleSelectable
        this.selectedStyleId = selectedStyleId
        this.errorMessage = errorMessage
    }

    /**
     * selectedStyleId and errorMessage are both Ref<String>, so their argument positions must
     * match the shared function's parameters even though swapping them would compile.
     */
    override fun invoke(value: CertificateStyle) {
        GenPagesActorCertificateBeautify.gen_selectStyle_fn(this.submitting, this.isStyleSelectable, this.selectedStyleId, this.errorMessage, value)
    }
}
