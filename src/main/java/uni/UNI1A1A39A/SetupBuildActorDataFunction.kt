/*
 * Binds the shared certificate photo URL ref into a two-argument builder that turns a certificate
 * and an actor name into template data.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

class SetupBuildActorDataFunction(private val certificatePhotoUrl: Ref<String>): Function2<ActorCertificate, String, CertificateTemplateData> {
    override fun invoke(certificate: ActorCertificate, actorName: String): CertificateTemplateData {
        return GenPagesActorCertificate.setupLambda44GenBuildActorDataFn(this.certificatePhotoUrl, certificate, actorName)
    }
}
