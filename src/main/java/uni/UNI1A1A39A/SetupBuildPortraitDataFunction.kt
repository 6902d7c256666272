/*
 * Binds the portrait template URL ref into a one-argument builder that maps a certificate to
 * template data.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

class SetupBuildPortraitDataFunction(private val portraitTemplateUrl: Ref<String>): Function1<ActorCertificate, CertificateTemplateData> {
    override fun invoke(certificate: ActorCertificate): CertificateTemplateData {
        return GenPagesActorCertificate.setupLambda44GenBuildPortraitDataFn(this.portraitTemplateUrl, certificate)
    }
}
