/*
 * Captures whether the photo can be replaced so a no-argument open-photo action can run later.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef

class SetupOpenPhotoFunction(private val canReplacePhoto: ComputedRef<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenPagesActorCertificate.setupLambda44GenOpenPhotoFn(this.canReplacePhoto)
    }
}
