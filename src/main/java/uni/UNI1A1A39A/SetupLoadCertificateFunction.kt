/*
 * Wraps certificate loading as a one-argument function, so the captured loading flag, certificate
 * ref, type-sync step and error message ref travel with it.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class SetupLoadCertificateFunction(private val loading: Ref<Boolean>, private val certificate: Ref<ActorCertificate>, private val syncCertificateType: KFunction<Unit>, private val errorMessage: Ref<String>): Function1<() -> Unit, Unit> {
    /**
     * claim is a callback supplied by the caller and passed through as the last argument.
     */
    override fun invoke(claim: () -> Unit) {
        return GenPagesActorCertificate.setupLambda44GenLoadCertificateFn(this.loading, this.certificate, this.syncCertificateType, this.errorMessage, claim)
    }
}
