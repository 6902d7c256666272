package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

// Bound reference to the page setup's local generatingStatusText function.
class CoverManagementSetupGeneratingStatusText(val generatingDotCount: Ref<Number>): (CoverPhotoAsset) -> String {
    override fun invoke(asset: CoverPhotoAsset): String {
        // Forwards the dot-count Ref itself, not its value, on each call.
        return GenPagesActorCoverManagement.`setup$lambda$61$gen_generatingStatusText_fn`(this.generatingDotCount, asset)
    }
}
