/*
 * Adapts the touch-end handler to a two-argument function that takes the raw event and the touched
 * FeedItem. Invoke passes both to a static method on GenComponentsTabsMarketTabContent, after the
 * held touch-start refs, numeric thresholds, pull distance, loading flag and function references.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OnInteractionTouchEnd(
    val touchTracking: Ref<Boolean>,
    val touchStartX: Ref<Number>,
    val touchStartY: Ref<Number>,
    val touchStartTime: Ref<Number>,
    val LEFT_SWIPE_DISTANCE: Number,
    val HORIZONTAL_DOMINANCE_RATIO: Number,
    val LEFT_SWIPE_MAX_DURATION: Number,
    val pullDistance: Ref<Number>,
    val openActorDetails: KFunction<Unit>,
    val PULL_REFRESH_MAX_DISTANCE: Number,
    val currentIndex: Ref<Number>,
    val PULL_REFRESH_DISTANCE: Number,
    val loading: Ref<Boolean>,
    val loadInitial: KFunction<Unit>,
    val onInteractionTap: KFunction<Unit>
) : Function2<Any, FeedItem, Unit> {
    /**
     * Arguments are positional, and several Number thresholds sit next to each other, so swapping
     * two of them here would still compile but change the behaviour.
     */
    override fun invoke(event: Any, item: FeedItem) {
        GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_onInteractionTouchEnd_fn`(touchTracking, touchStartX, touchStartY, touchStartTime, LEFT_SWIPE_DISTANCE, HORIZONTAL_DOMINANCE_RATIO, LEFT_SWIPE_MAX_DURATION, pullDistance, openActorDetails, PULL_REFRESH_MAX_DISTANCE, currentIndex, PULL_REFRESH_DISTANCE, loading, loadInitial, onInteractionTap, event, item)
    }
}
