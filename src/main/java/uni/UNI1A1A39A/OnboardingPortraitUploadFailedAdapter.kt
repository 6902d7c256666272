/*
 * A version-to-Boolean function value that passes the onboarding portrait item lookup to
 * onboardingPortraitUploadFailed and keeps no state of its own.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

internal class OnboardingPortraitUploadFailedAdapter(private val onboardingPortraitItem: KFunction<MaterialItem>) : Function1<Number, Boolean> {
  override fun invoke(version: Number): Boolean {
    return GenComponentsTabsActorMaterialTabContent.onboardingPortraitUploadFailed(onboardingPortraitItem, version);
  }
}
