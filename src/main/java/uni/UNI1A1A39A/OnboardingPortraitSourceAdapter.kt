/*
 * A version-to-String function value that forwards the onboarding portrait item lookup to
 * onboardingPortraitSource on each call.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

internal class OnboardingPortraitSourceAdapter(private val onboardingPortraitItem: KFunction<MaterialItem>) : Function1<Number, String> {
  override fun invoke(version: Number): String {
    return GenComponentsTabsActorMaterialTabContent.onboardingPortraitSource(onboardingPortraitItem, version);
  }
}
