package uni.UNI1A1A39A

// Reference to the page setup's local isFailed function.
object CoverManagementSetupIsFailed: (CoverPhotoAsset) -> Boolean {
    override fun invoke(asset: CoverPhotoAsset): Boolean {
        // Captures nothing, so one shared instance serves every caller.
        return GenPagesActorCoverManagement.`setup$lambda$61$gen_isFailed_fn`(asset)
    }
}
