package uni.UNI1A1A39A

/**
 * Stateless singleton; every caller shares this one instance.
 */
internal object GenPagesLoginIndexCompanionSetup1OpenPrivacy1 : Function0<Unit> {
    override fun invoke() {
        return GenPagesLoginIndex.`setup$lambda$20$gen_openPrivacy_fn`()
    }
}
