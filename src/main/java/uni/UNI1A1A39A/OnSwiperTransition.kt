/*
 * Adapts the swiper transition handler to a one-argument function value. Each transition event is
 * forwarded to a static method on GenComponentsTabsMarketTabContent with the playback state, item
 * list, prepare-distance threshold, index refs, and the play, pause and debug function references.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniSwiperTransitionEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class OnSwiperTransition(
    val playbackActive: ComputedRef<Boolean>,
    val userPaused: Ref<Boolean>,
    val items: Ref<UTSArray<FeedItem>>,
    val TRANSITION_PREPARE_DISTANCE: Number,
    val transitionPlaybackIndex: Ref<Number>,
    val pauseAt: KFunction<Unit>,
    val transitionBaseIndex: ObjectRef<Number>,
    val currentIndex: Ref<Number>,
    val playbackDebug: KFunction<Unit>,
    val playAt: KFunction<Unit>
) : Function1<UniSwiperTransitionEvent, Unit> {
    override fun invoke(event: UniSwiperTransitionEvent) {
        GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_onSwiperTransition_fn`(playbackActive, userPaused, items, TRANSITION_PREPARE_DISTANCE, transitionPlaybackIndex, pauseAt, transitionBaseIndex, currentIndex, playbackDebug, playAt, event)
    }
}
