/*
 * Wraps the generation step as a two-argument function that takes template data and a completion
 * callback. It captures the generating flag, the canvas id, the local image URLs, the certificate
 * ref, the attempted flags, the reload step and the failure callback.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * canvasId is a plain String fixed at construction, unlike the reactive refs beside it.
 */
class SetupRunGenerationFunction(private val generating: Ref<Boolean>, private val canvasId: String, private val portraitLocalUrl: Ref<String>, private val actorLocalUrl: Ref<String>, private val certificate: Ref<ActorCertificate>, private val loadCertificate: KFunction<Unit>, private val portraitAttempted: Ref<Boolean>, private val actorAttempted: Ref<Boolean>, private val showFailure: KFunction<Unit>): Function2<CertificateTemplateData, () -> Unit, Unit> {
    override fun invoke(data: CertificateTemplateData, done: () -> Unit) {
        return GenPagesActorCertificate.setupLambda44GenRunGenerationFn(this.generating, this.canvasId, this.portraitLocalUrl, this.actorLocalUrl, this.certificate, this.loadCertificate, this.portraitAttempted, this.actorAttempted, this.showFailure, data, done)
    }
}
