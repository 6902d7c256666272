/*
 * Wraps the shared-certificate check as a function from page load options to a Boolean, and
 * carries the openingSharedCertificate flag with it.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.vue.Ref

class SetupOpenSharedCertificateFunction(private val openingSharedCertificate: Ref<Boolean>): Function1<OnLoadOptions, Boolean> {
    override fun invoke(options: OnLoadOptions): Boolean {
        return GenPagesActorCertificate.setupLambda44GenOpenSharedCertificateFn(this.openingSharedCertificate, options)
    }
}
