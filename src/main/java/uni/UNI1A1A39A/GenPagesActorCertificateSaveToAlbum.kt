/*
 * Captures a saving flag and a failure callback, then forwards them with the file path given at
 * each call to a static routine on GenPagesActorCertificate.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesActorCertificateSaveToAlbum: Function1<String, Unit> {
    private val saving: Ref<Boolean>
    private val showFailure: KFunction<Unit>
    constructor(saving: Ref<Boolean>, showFailure: KFunction<Unit>) {
        this.saving = saving
        this.showFailure = showFailure
    }
    override fun invoke(filePath: String) {
        return GenPagesActorCertificate.`setup$lambda$44$gen_saveToAlbum_fn`(this.saving, this.showFailure, filePath)
    }
}
