/*
 * Stateless singleton that exposes onboardingOtherSource as a MaterialItem-to-String function
 * value.
 */
package uni.UNI1A1A39A

internal object OnboardingOtherSourceAdapter : Function1<MaterialItem, String> {
  override fun invoke(item: MaterialItem): String {
    return GenComponentsTabsActorMaterialTabContent.onboardingOtherSource(item);
  }
}
