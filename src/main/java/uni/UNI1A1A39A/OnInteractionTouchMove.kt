/*
 * Holds the touch-tracking refs and the pull-distance cap, and forwards each touch-move event with
 * them to GenComponentsTabsMarketTabContent. Refs are held by reference, so any value written
 * through them is visible to other holders of the same Ref.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class OnInteractionTouchMove(
    val touchTracking: Ref<Boolean>,
    val currentIndex: Ref<Number>,
    val loading: Ref<Boolean>,
    val touchStartX: Ref<Number>,
    val touchStartY: Ref<Number>,
    val pullDistance: Ref<Number>,
    val PULL_REFRESH_MAX_DISTANCE: Number
) : Function1<Any, Unit> {
    override fun invoke(event: Any) {
        GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_onInteractionTouchMove_fn`(touchTracking, currentIndex, loading, touchStartX, touchStartY, pullDistance, PULL_REFRESH_MAX_DISTANCE, event)
    }
}
