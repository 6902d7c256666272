/*
 * Stateless singleton predicate that returns whatever the GenPagesActorChangeShowcase helper
 * answers for an AuditionRecord.
 */
package uni.UNI1A1A39A

internal object IsGenerating : (AuditionRecord) -> Boolean {
    override fun invoke(value: AuditionRecord): Boolean {
        return GenPagesActorChangeShowcase.`setup$lambda$56$gen_isGenerating_fn`(value)
    }
}
