package uni.UNI1A1A39A

/**
 * Stateless singleton callback that delegates to GenPagesMarketDetail's openAudition function.
 */
internal object SetupOpenAudition : () -> Unit {
    override fun invoke() = GenPagesMarketDetail.`setup$lambda$23$gen_openAudition_fn`()
}
