package uni.UNI1A1A39A

// Reference to the page setup's local itemStatusText function.
object CoverManagementSetupItemStatusText: (CoverPhotoAsset) -> String {
    override fun invoke(asset: CoverPhotoAsset): String {
        // Unlike generatingStatusText, no dot-count Ref is passed; only the asset.
        return GenPagesActorCoverManagement.`setup$lambda$61$gen_itemStatusText_fn`(asset)
    }
}
