/*
 * Function value for touch-start events. Invoke hands the event, together with the start-position,
 * start-time, tracking and pull-distance refs, to GenComponentsTabsMarketTabContent.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class OnInteractionTouchStart(
    val touchStartX: Ref<Number>,
    val touchStartY: Ref<Number>,
    val touchStartTime: Ref<Number>,
    val touchTracking: Ref<Boolean>,
    val pullDistance: Ref<Number>
) : Function1<Any, Unit> {
    override fun invoke(event: Any) {
        GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_onInteractionTouchStart_fn`(touchStartX, touchStartY, touchStartTime, touchTracking, pullDistance, event)
    }
}
