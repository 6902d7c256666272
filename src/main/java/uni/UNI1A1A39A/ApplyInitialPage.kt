/*
 * Captures a market tab's feed and playback state as one callable that takes a FeedPage. The Ref
 * and ComputedRef fields are shared reactive holders, and the ObjectRef and BooleanRef fields are
 * mutable boxes. Whatever genApplyInitialPage writes into them is therefore seen by every other
 * holder of the same objects. The KFunction fields pass sibling operations along by reference
 * rather than calling them here.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.reflect.KFunction

internal class ApplyInitialPage(
    val pauseAt: KFunction<Unit>,
    val currentIndex: Ref<Number>,
    val items: Ref<UTSArray<FeedItem>>,
    val readyVideoIndexes: Ref<UTSArray<Number>>,
    val renderedFrameVideoIndexes: Ref<UTSArray<Number>>,
    val feedSessionId: Ref<String>,
    val hasNext: Ref<Boolean>,
    val initialized: Ref<Boolean>,
    val playing: Ref<Boolean>,
    val userPaused: Ref<Boolean>,
    val playbackFailed: Ref<Boolean>,
    val playbackProgress: Ref<Number>,
    val playbackDebug: KFunction<Unit>,
    val props: GenComponentsTabsMarketTabContent,
    val requestAppAutoplay: KFunction<Unit>,
    val cancelScheduledPlayback: KFunction<Unit>,
    val playbackScheduleVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    val playbackActive: ComputedRef<Boolean>,
    val feedDisposed: kotlin.jvm.internal.Ref.BooleanRef,
    val playbackTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    val muted: Ref<Boolean>,
    val playAt: KFunction<Unit>
) : Function1<FeedPage, Unit> {
    override fun invoke(page: FeedPage): Unit {
        // Arguments must follow genApplyInitialPage's parameter order, with the page last. Several
        // neighbouring parameters share a type, such as Ref<Boolean> and KFunction<Unit>, so a
        // swapped pair would still compile.
        return GenComponentsTabsMarketTabContent.genApplyInitialPage(
                    this.pauseAt,
                    this.currentIndex,
                    this.items,
                    this.readyVideoIndexes,
                    this.renderedFrameVideoIndexes,
                    this.feedSessionId,
                    this.hasNext,
                    this.initialized,
                    this.playing,
                    this.userPaused,
                    this.playbackFailed,
                    this.playbackProgress,
                    this.playbackDebug,
                    this.props,
                    this.requestAppAutoplay,
                    this.cancelScheduledPlayback,
                    this.playbackScheduleVersion,
                    this.playbackActive,
                    this.feedDisposed,
                    this.playbackTimer,
                    this.muted,
                    this.playAt,
                    page
                )
    }
}
