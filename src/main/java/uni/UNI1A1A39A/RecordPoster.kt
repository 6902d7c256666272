/*
 * Stateless singleton that maps an AuditionRecord to the String returned by a
 * GenPagesActorChangeShowcase helper.
 */
package uni.UNI1A1A39A

internal object RecordPoster : (AuditionRecord) -> String {
    override fun invoke(value: AuditionRecord): String {
        return GenPagesActorChangeShowcase.`setup$lambda$56$gen_recordPoster_fn`(value)
    }
}
