/*
 * Binds the portraitItem function reference so onboardingPortraitItem can be called as a plain
 * version-to-MaterialItem function.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

internal class OnboardingPortraitItemAdapter(private val portraitItem: KFunction<MaterialItem>) : Function1<Number, MaterialItem> {
  override fun invoke(version: Number): MaterialItem {
    return GenComponentsTabsActorMaterialTabContent.onboardingPortraitItem(portraitItem, version);
  }
}
