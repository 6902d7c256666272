/*
 * Wraps clearing one onboarding portrait slot as a (String) -> Unit, forwarding the shared
 * slot-key list and the given key.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ClearOnboardingPortraitSlotAction(private val onboardingPortraitSlotKeys: Ref<UTSArray<String>>): (String) -> Unit {
    override fun invoke(key: String) {
        return GenComponentsTabsActorMaterialTabContent.gen_clearOnboardingPortraitSlot_fn(this.onboardingPortraitSlotKeys, key)
    }
}
