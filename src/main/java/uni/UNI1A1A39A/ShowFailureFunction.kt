package uni.UNI1A1A39A

// Function reference to the crop page's local showFailure function.
internal object ShowFailureFunction : (String) -> Unit {
    override fun invoke(message: String) {
        // Holds no state, so this one shared instance forwards every message unchanged.
        GenPagesActorCertificateCrop.`setup$lambda$17$gen_showFailure_fn`(message);
    }
}
