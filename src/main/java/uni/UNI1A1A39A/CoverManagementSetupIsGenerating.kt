package uni.UNI1A1A39A

// Reference to the page setup's local isGenerating function.
object CoverManagementSetupIsGenerating: (CoverPhotoAsset) -> Boolean {
    override fun invoke(asset: CoverPhotoAsset): Boolean {
        // A singleton with no captured state; only the asset passes through.
        return GenPagesActorCoverManagement.`setup$lambda$61$gen_isGenerating_fn`(asset)
    }
}
