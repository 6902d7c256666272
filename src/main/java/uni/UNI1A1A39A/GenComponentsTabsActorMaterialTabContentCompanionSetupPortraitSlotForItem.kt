/*
 * Maps a material item to its portrait slot number. It forwards the item and the captured
 * onboarding slot-key list to the tab content's lookup routine.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenComponentsTabsActorMaterialTabContentCompanionSetupPortraitSlotForItem(private val onboardingPortraitSlotKeys: Ref<UTSArray<String?>>): (MaterialItem) -> Number {
    override fun invoke(item: MaterialItem): Number {
        return GenComponentsTabsActorMaterialTabContent.gen_portraitSlotForItem_fn(onboardingPortraitSlotKeys, item)
    }
}
