/*
 * Closes the portrait preview by passing the visibility ref and the shared preview-session box to
 * the component's routine. Any update to the box is seen by every holder of it.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class ClosePortraitPreviewAction(private val portraitPreviewVisible: Ref<Boolean>, private val portraitPreviewSession: kotlin.jvm.internal.Ref.ObjectRef<Number>): () -> Unit {
    override fun invoke() {
        return GenComponentsTabsActorMaterialTabContent.gen_closePortraitPreview_fn(this.portraitPreviewVisible, this.portraitPreviewSession)
    }
}
