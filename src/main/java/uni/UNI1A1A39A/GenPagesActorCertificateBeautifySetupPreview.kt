/*
 * Binds gen_preview_fn to two computed values so that preview can run as a no-argument action.
 * Each invoke hands over the live ComputedRef objects, not snapshots of their values.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef

internal class GenPagesActorCertificateBeautifySetupPreview : () -> Unit {
    private val generationBusy: ComputedRef<Boolean>
    private val displayPhotoUrl: ComputedRef<String>

    constructor(generationBusy: ComputedRef<Boolean>, displayPhotoUrl: ComputedRef<String>) {
        this.generationBusy = generationBusy
        this.displayPhotoUrl = displayPhotoUrl
    }

    override fun invoke() {
        GenPagesActorCertificateBeautify.gen_preview_fn(this.generationBusy, this.displayPhotoUrl)
    }
}
