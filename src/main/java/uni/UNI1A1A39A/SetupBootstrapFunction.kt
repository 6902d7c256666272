/*
 * Packages a no-argument bootstrap step as a Function0 object. Its constructor captures the shared
 * page refs and step functions the step needs, so invoke can run later with no arguments.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class SetupBootstrapFunction(private val loadAccountProfile: KFunction<Unit>, private val loadCertificatePhotos: KFunction<Unit>, private val loadCertificate: KFunction<Unit>, private val portraitTemplateUrl: Ref<String>, private val actorTemplateUrl: Ref<String>, private val publicConfigLoaded: Ref<Boolean>, private val ensureCertificateImages: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        // Each captured value is passed through unchanged, in constructor order.
        return GenPagesActorCertificate.setupLambda44GenBootstrapFn(this.loadAccountProfile, this.loadCertificatePhotos, this.loadCertificate, this.portraitTemplateUrl, this.actorTemplateUrl, this.publicConfigLoaded, this.ensureCertificateImages)
    }
}
