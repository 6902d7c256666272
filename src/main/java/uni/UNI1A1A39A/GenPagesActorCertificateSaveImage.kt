/*
 * Wraps a no-argument action: the constructor captures a saving flag, an image URL, a failure
 * callback and an album-save callback, and invoke passes all four to a static routine on
 * GenPagesActorCertificate.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesActorCertificateSaveImage: Function0<Unit> {
    private val saving: Ref<Boolean>
    private val imageUrl: ComputedRef<String>
    private val showFailure: KFunction<Unit>
    private val saveToAlbum: KFunction<Unit>
    constructor(saving: Ref<Boolean>, imageUrl: ComputedRef<String>, showFailure: KFunction<Unit>, saveToAlbum: KFunction<Unit>) {
        this.saving = saving
        this.imageUrl = imageUrl
        this.showFailure = showFailure
        this.saveToAlbum = saveToAlbum
    }
    override fun invoke() {
        // The URL is passed on as the ComputedRef itself, not read here.
        return GenPagesActorCertificate.`setup$lambda$44$gen_saveImage_fn`(this.saving, this.imageUrl, this.showFailure, this.saveToAlbum)
    }
}
