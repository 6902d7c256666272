/*
 * Captures the computed displayed certificate number and a failure callback so a no-argument
 * copy-link action can be invoked later.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

class SetupCopyLinkFunction(private val displayCertificateNumber: ComputedRef<String>, private val showFailure: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenPagesActorCertificate.setupLambda44GenCopyLinkFn(this.displayCertificateNumber, this.showFailure)
    }
}
