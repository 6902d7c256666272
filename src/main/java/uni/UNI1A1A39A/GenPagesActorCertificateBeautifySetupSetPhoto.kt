/*
 * Binds gen_setPhoto_fn to a completion flag, a computed result and a failure callback, and
 * exposes them as a no-argument action. The result ComputedRef is typed to allow null. This class
 * forwards it without checking, so the empty case reaches the shared function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

internal class GenPagesActorCertificateBeautifySetupSetPhoto : () -> Unit {
    private val isCompleted: ComputedRef<Boolean>
    private val result: ComputedRef<CertificateStyleResult?>
    private val showFailure: KFunction<Unit>

    constructor(isCompleted: ComputedRef<Boolean>, result: ComputedRef<CertificateStyleResult?>, showFailure: KFunction<Unit>) {
        this.isCompleted = isCompleted
        this.result = result
        this.showFailure = showFailure
    }

    override fun invoke() {
        GenPagesActorCertificateBeautify.gen_setPhoto_fn(this.isCompleted, this.result, this.showFailure)
    }
}
