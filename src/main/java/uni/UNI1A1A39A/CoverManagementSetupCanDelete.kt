package uni.UNI1A1A39A

// Reference to the page setup's local canDelete function.
object CoverManagementSetupCanDelete: (CoverPhotoAsset) -> Boolean {
    override fun invoke(asset: CoverPhotoAsset): Boolean {
        // Captures nothing, so this one shared instance serves every caller.
        return GenPagesActorCoverManagement.`setup$lambda$61$gen_canDelete_fn`(asset)
    }
}
