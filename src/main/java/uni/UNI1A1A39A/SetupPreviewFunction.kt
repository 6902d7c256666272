/*
 * Holds the pending state and the image URL, both computed values, for a no-argument preview
 * action.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef

class SetupPreviewFunction(private val certificatePending: ComputedRef<Boolean>, private val imageUrl: ComputedRef<String>): Function0<Unit> {
    override fun invoke() {
        return GenPagesActorCertificate.setupLambda44GenPreviewFn(this.certificatePending, this.imageUrl)
    }
}
