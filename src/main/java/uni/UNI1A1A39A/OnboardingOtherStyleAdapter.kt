/*
 * Turns an index into a style object by forwarding it to onboardingOtherStyle, along with the
 * computed onboarding other size and the grid-gap predicate.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class OnboardingOtherStyleAdapter(
  private val onboardingOtherSize: ComputedRef<Number>,
  private val needsGridGap: KFunction<Boolean>
) : Function1<Number, UTSJSONObject> {
  override fun invoke(index: Number): UTSJSONObject {
    return GenComponentsTabsActorMaterialTabContent.onboardingOtherStyle(onboardingOtherSize, needsGridGap, index);
  }
}
