/*
 * Two stateless function objects report whether an audition record failed by delegating to two
 * different screens' checks, and only the first one accepts a null record.
 */
package uni.UNI1A1A39A

internal object IsFailed: (AuditionRecord?) -> Boolean {
    override fun invoke(record: AuditionRecord?): Boolean {
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_isFailed_fn`(record)
    }
}

internal object IsFailedRecord : (AuditionRecord) -> Boolean {
    override fun invoke(value: AuditionRecord): Boolean {
        return GenPagesActorChangeShowcase.`setup$lambda$56$gen_isFailed_fn`(value)
    }
}
