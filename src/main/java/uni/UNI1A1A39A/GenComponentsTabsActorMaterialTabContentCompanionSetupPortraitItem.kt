/*
 * Resolves a portrait slot number to its material item, or null. It forwards the slot along with
 * four captured sources: onboarding slot keys, pending items, the computed remote portrait list
 * and replacement bindings.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * The refs themselves are kept, not their values, so the routine can read their current contents
 * on each call.
 */
internal class GenComponentsTabsActorMaterialTabContentCompanionSetupPortraitItem(private val onboardingPortraitSlotKeys: Ref<UTSArray<String?>>, private val pendingItems: Ref<UTSArray<MaterialItem>>, private val remotePortraitItems: ComputedRef<UTSArray<MaterialItem>>, private val replacementBindings: Ref<UTSArray<ReplacementBinding>>): (Number) -> MaterialItem? {
    override fun invoke(slot: Number): MaterialItem? {
        return GenComponentsTabsActorMaterialTabContent.gen_portraitItem_fn(onboardingPortraitSlotKeys, pendingItems, remotePortraitItems, replacementBindings, slot)
    }
}
