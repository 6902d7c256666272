/*
 * A stateless singleton that forwards a possibly null AuditionRecord to a static generating check
 * and returns that check's answer.
 */
package uni.UNI1A1A39A

internal object IsAuditionGeneratingAdapter : (AuditionRecord?) -> Boolean {
    override fun invoke(record: AuditionRecord?): Boolean {
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_isAuditionGenerating_fn`(record)
    }
}
