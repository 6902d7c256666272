/*
 * Binds the photo-loading flag, the certificate photo URL ref and the image step into a
 * no-argument function for loading certificate photos.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class SetupLoadCertificatePhotosFunction(private val photosLoading: Ref<Boolean>, private val certificatePhotoUrl: Ref<String>, private val ensureCertificateImages: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenPagesActorCertificate.setupLambda44GenLoadCertificatePhotosFn(this.photosLoading, this.certificatePhotoUrl, this.ensureCertificateImages)
    }
}
