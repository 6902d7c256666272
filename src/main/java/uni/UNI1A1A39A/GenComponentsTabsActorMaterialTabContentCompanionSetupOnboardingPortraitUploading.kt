/*
 * Wraps a captured portrait-item lookup as a slot-to-Boolean function. Each call forwards the slot
 * and that lookup to the tab content's uploading check.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

internal class GenComponentsTabsActorMaterialTabContentCompanionSetupOnboardingPortraitUploading(private val onboardingPortraitItem: KFunction<MaterialItem>): (Number) -> Boolean {
    override fun invoke(slot: Number): Boolean {
        return GenComponentsTabsActorMaterialTabContent.gen_onboardingPortraitUploading_fn(onboardingPortraitItem, slot)
    }
}
