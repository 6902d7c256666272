/*
 * Bundles the onboarding portrait lookup and the pending-item removal function behind a callable
 * that takes one number.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

internal class GenRemoveOnboardingPortraitFn(
    private val onboardingPortraitItem: KFunction<MaterialItem>,
    private val removePendingItem: KFunction<Unit>
) : (Number) -> Unit {
    /**
     * The number is passed on unchanged, and its meaning is set by the helper.
     */
    override fun invoke(value: Number) {
        GenComponentsTabsActorMaterialTabContent.setupLambda246GenRemoveOnboardingPortraitFn(onboardingPortraitItem, removePendingItem, value)
    }
}
