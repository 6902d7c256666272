/*
 * A version-to-Boolean function value that hands the onboarding portrait item lookup and the
 * itemPending predicate to onboardingPortraitPending.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

internal class OnboardingPortraitPendingAdapter(
  private val onboardingPortraitItem: KFunction<MaterialItem>,
  private val itemPending: KFunction<Boolean>
) : Function1<Number, Boolean> {
  override fun invoke(version: Number): Boolean {
    return GenComponentsTabsActorMaterialTabContent.onboardingPortraitPending(onboardingPortraitItem, itemPending, version);
  }
}
