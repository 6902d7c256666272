/*
 * Binds ten captured values into a function object taking one index; each call forwards the same
 * captured objects, then that index, to one static method on GenComponentsTabsMarketTabContent.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound callable reference to setup's local gen_onVideoReady_fn
internal class OnVideoReadyAdapter(
    private val playbackDebug: KFunction<Unit>,
    private val currentIndex: Ref<Number>,
    private val isVideoReady: KFunction<Boolean>,
    private val readyVideoIndexes: Ref<UTSArray<Number>>,
    private val playbackActive: ComputedRef<Boolean>,
    private val transitionPlaybackIndex: Ref<Number>,
    private val userPaused: Ref<Boolean>,
    private val playAt: KFunction<Unit>,
    private val muted: Ref<Boolean>,
    private val playbackFailed: Ref<Boolean>
) : (Number) -> Unit {
    override fun invoke(index: Number) {
        // isVideoReady and playAt are passed on uncalled. readyVideoIndexes goes through as the
        // Ref itself, so the method can read the array it holds at call time.
        return GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_onVideoReady_fn`(playbackDebug, currentIndex, isVideoReady, readyVideoIndexes, playbackActive, transitionPlaybackIndex, userPaused, playAt, muted, playbackFailed, index)
    }
}
