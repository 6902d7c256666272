/*
 * Bundles a market tab's feed, transition and playback state into a callable that takes a target
 * index as a Number. Reactive refs and the ObjectRef and BooleanRef boxes are held by reference,
 * so changes genChangeToIndex makes through them reach every other callable built on the same
 * boxes. loadMoreOffset is the only plain value and is fixed when the object is built. The
 * KFunction fields carry sibling operations such as isVideoReady and playAt by reference.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.reflect.KFunction

internal class ChangeToIndex(
    val items: Ref<UTSArray<FeedItem>>,
    val currentIndex: Ref<Number>,
    val transitionPlaybackIndex: Ref<Number>,
    val pauseAt: KFunction<Unit>,
    val transitionBaseIndex: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    val clearRenderedFrame: KFunction<Unit>,
    val playing: Ref<Boolean>,
    val userPaused: Ref<Boolean>,
    val playbackProgress: Ref<Number>,
    val playbackDebug: KFunction<Unit>,
    val loadMoreOffset: Number,
    val loadMore: KFunction<Unit>,
    val playbackActive: ComputedRef<Boolean>,
    val muted: Ref<Boolean>,
    val playbackFailed: Ref<Boolean>,
    val isVideoReady: KFunction<Boolean>,
    val playAt: KFunction<Unit>,
    val cancelScheduledPlayback: KFunction<Unit>,
    val playbackScheduleVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    val props: GenComponentsTabsMarketTabContent,
    val feedDisposed: kotlin.jvm.internal.Ref.BooleanRef,
    val playbackTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>
) : Function1<Number, Unit> {
    override fun invoke(index: Number): Unit {
        // Each call passes the captured state unchanged, with the index last. Neighbouring
        // parameters share types, so a swapped argument would still compile.
        return GenComponentsTabsMarketTabContent.genChangeToIndex(
                    this.items,
                    this.currentIndex,
                    this.transitionPlaybackIndex,
                    this.pauseAt,
                    this.transitionBaseIndex,
                    this.clearRenderedFrame,
                    this.playing,
                    this.userPaused,
                    this.playbackProgress,
                    this.playbackDebug,
                    this.loadMoreOffset,
                    this.loadMore,
                    this.playbackActive,
                    this.muted,
                    this.playbackFailed,
                    this.isVideoReady,
                    this.playAt,
                    this.cancelScheduledPlayback,
                    this.playbackScheduleVersion,
                    this.props,
                    this.feedDisposed,
                    this.playbackTimer,
                    index
                )
    }
}
