/*
 * Forwards refresher pull events to onRefresherPulling, together with a fixed AI content type
 * number and the two pulling-distance refs, and places the event and session version last.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.Ref

internal class OnRefresherPullingAdapter(
  private val aiContentType: Number,
  private val aiPullingDistance: Ref<Number>,
  private val materialPullingDistance: Ref<Number>
) : Function2<UniRefresherEvent, Number, Unit> {
  override fun invoke(
    event: UniRefresherEvent,
    sessionVersion: Number
  ): Unit {
    return GenComponentsTabsActorMaterialTabContent.onRefresherPulling(aiContentType, aiPullingDistance, materialPullingDistance, event, sessionVersion);
  }
}
