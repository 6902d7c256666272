package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

// Bound reference to the page setup's local closeCoverPreview function.
class CoverManagementSetupCloseCoverPreview(val coverPreviewVisible: Ref<Boolean>): () -> Unit {
    override fun invoke(): Unit {
        // Passes the Ref object itself, not a snapshot of its value.
        return GenPagesActorCoverManagement.`setup$lambda$61$gen_closeCoverPreview_fn`(this.coverPreviewVisible)
    }
}
