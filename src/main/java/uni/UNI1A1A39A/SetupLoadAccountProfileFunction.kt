/*
 * Turns the account-profile loading step into a Function0 that carries its loading and loaded
 * flags, the signed-actor flag, the type-sync and image steps, and the failure callback.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class SetupLoadAccountProfileFunction(private val profileLoading: Ref<Boolean>, private val profileLoaded: Ref<Boolean>, private val isSignedActor: Ref<Boolean>, private val syncCertificateType: KFunction<Unit>, private val ensureCertificateImages: KFunction<Unit>, private val showFailure: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenPagesActorCertificate.setupLambda44GenLoadAccountProfileFn(this.profileLoading, this.profileLoaded, this.isSignedActor, this.syncCertificateType, this.ensureCertificateImages, this.showFailure)
    }
}
