/*
 * Exposes the loadingRotation Ref as a no-argument function yielding the String from
 * GenComponentsUploadPortraitSheet.loadingTransform.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class SetupLoadingTransform(private val loadingRotation: Ref<Number>): () -> String {
    override operator fun invoke(): String {
        return GenComponentsUploadPortraitSheet.loadingTransform(loadingRotation)
    }
}
