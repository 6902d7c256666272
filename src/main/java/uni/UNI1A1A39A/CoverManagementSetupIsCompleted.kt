package uni.UNI1A1A39A

// Reference to the page setup's local isCompleted function.
object CoverManagementSetupIsCompleted: (CoverPhotoAsset) -> Boolean {
    override fun invoke(asset: CoverPhotoAsset): Boolean {
        // Holds no state of its own; only the asset is forwarded.
        return GenPagesActorCoverManagement.`setup$lambda$61$gen_isCompleted_fn`(asset)
    }
}
