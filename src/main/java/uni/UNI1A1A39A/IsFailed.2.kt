package uni.UNI1A1A39A

/**
 * Stateless singleton predicate; the result comes straight from the shared handler.
 */
internal object IsFailed : (AuditionRecord) -> Boolean {
    override fun invoke(value: AuditionRecord): Boolean {
        return GenPagesActorChangeShowcase.`setup$lambda$56$gen_isFailed_fn`(value)
    }
}
