/*
 * Bundles fifteen pieces of playback state and behaviour into a no-argument callback that forwards
 * them to a GenComponentsTabsMarketTabContent helper. Refs, a computed ref, function references
 * and BooleanRef/ObjectRef boxes are held as references, not copied values. The helper therefore
 * sees whatever they contain at the moment of the call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ResumeCurrentPlaybackAction(
    private val playbackActive: ComputedRef<Boolean>,
    private val userPaused: Ref<Boolean>,
    private val playbackFailed: Ref<Boolean>,
    private val initialized: Ref<Boolean>,
    private val items: Ref<UTSArray<FeedItem>>,
    private val muted: Ref<Boolean>,
    private val isVideoReady: KFunction<Boolean>,
    private val currentIndex: Ref<Number>,
    private val playAt: KFunction<Unit>,
    private val cancelScheduledPlayback: KFunction<Unit>,
    private val playbackScheduleVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val playbackDebug: KFunction<Unit>,
    private val props: GenComponentsTabsMarketTabContent,
    private val feedDisposed: kotlin.jvm.internal.Ref.BooleanRef,
    private val playbackTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>
) : (() -> Unit) {
    override fun invoke() {
        // Four arguments are Ref<Boolean>: userPaused, playbackFailed, initialized and muted. A
        // swapped position among them would still compile, so keep this order aligned with the
        // helper's parameters.
        GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_resumeCurrentPlayback_fn`(playbackActive, userPaused, playbackFailed, initialized, items, muted, isVideoReady, currentIndex, playAt, cancelScheduledPlayback, playbackScheduleVersion, playbackDebug, props, feedDisposed, playbackTimer)
    }
}
