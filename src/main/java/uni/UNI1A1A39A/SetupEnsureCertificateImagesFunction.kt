/*
 * Gathers the page state that the certificate-image step reads into one Function0, so the step can
 * be passed around and called with no arguments. It captures readiness flags, the certificate ref,
 * per-kind attempted flags, template and photo URLs, and the generation and data-builder
 * functions, and invoke forwards all fifteen unchanged.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Unlike the other flags, pageReady is a plain mutable BooleanRef holder rather than a reactive
 * Ref, so the step reads its current value through the shared holder without any tracking.
 */
class SetupEnsureCertificateImagesFunction(private val pageReady: kotlin.jvm.internal.Ref.BooleanRef, private val publicConfigLoaded: Ref<Boolean>, private val generating: Ref<Boolean>, private val certificate: Ref<ActorCertificate>, private val hasPortraitCertificate: ComputedRef<Boolean>, private val portraitAttempted: Ref<Boolean>, private val portraitTemplateUrl: Ref<String>, private val runGeneration: KFunction<Unit>, private val buildPortraitData: KFunction<CertificateTemplateData>, private val canUseActorCertificate: ComputedRef<Boolean>, private val actorAttempted: Ref<Boolean>, private val photosLoading: Ref<Boolean>, private val certificatePhotoUrl: Ref<String>, private val actorTemplateUrl: Ref<String>, private val buildActorData: KFunction<CertificateTemplateData>): Function0<Unit> {
    override fun invoke() {
        return GenPagesActorCertificate.setupLambda44GenEnsureCertificateImagesFn(this.pageReady, this.publicConfigLoaded, this.generating, this.certificate, this.hasPortraitCertificate, this.portraitAttempted, this.portraitTemplateUrl, this.runGeneration, this.buildPortraitData, this.canUseActorCertificate, this.actorAttempted, this.photosLoading, this.certificatePhotoUrl, this.actorTemplateUrl, this.buildActorData)
    }
}
