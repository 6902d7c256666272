/*
 * Packs thirteen playback refs, function references and shared boxes into a no-argument callback
 * that forwards them to a GenComponentsTabsMarketTabContent helper. Its arguments are those of
 * ResumeCurrentPlaybackAction without initialized and items. All are held by reference, so the
 * helper works on their current contents.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ToggleMutedAction(
    private val muted: Ref<Boolean>,
    private val userPaused: Ref<Boolean>,
    private val playbackActive: ComputedRef<Boolean>,
    private val playbackFailed: Ref<Boolean>,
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
        // muted, userPaused and playbackFailed share the type Ref<Boolean>, so the compiler will
        // not catch a reordering among them.
        GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_toggleMuted_fn`(muted, userPaused, playbackActive, playbackFailed, isVideoReady, currentIndex, playAt, cancelScheduledPlayback, playbackScheduleVersion, playbackDebug, props, feedDisposed, playbackTimer)
    }
}
