/*
 * Closes the upload-source chooser, passing its visibility ref and the replacement key ref to the
 * component's routine.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class CloseUploadSourceAction(private val uploadSourceVisible: Ref<Boolean>, private val uploadSourceReplacementKey: Ref<String>): () -> Unit {
    override fun invoke() {
        return GenComponentsTabsActorMaterialTabContent.gen_closeUploadSource_fn(this.uploadSourceVisible, this.uploadSourceReplacementKey)
    }
}
