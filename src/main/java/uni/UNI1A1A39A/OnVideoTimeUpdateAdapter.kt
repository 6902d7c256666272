/*
 * Binds eight captured values into a function object taking a payload and an index; each call
 * forwards them, then both arguments, to one static method on GenComponentsTabsMarketTabContent.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound callable reference to setup's local gen_onVideoTimeUpdate_fn
internal class OnVideoTimeUpdateAdapter(
    private val playbackActive: ComputedRef<Boolean>,
    private val shouldMountVideo: KFunction<Boolean>,
    private val hasRenderedFrame: KFunction<Boolean>,
    private val renderedFrameVideoIndexes: Ref<UTSArray<Number>>,
    private val currentIndex: Ref<Number>,
    private val userPaused: Ref<Boolean>,
    private val playing: Ref<Boolean>,
    private val playbackProgress: Ref<Number>
) : (Any, Number) -> Unit {
    override fun invoke(payload: Any, index: Number) {
        // Function references are passed uncalled. Refs such as playbackProgress are passed as
        // objects, so the method can read or update their current values.
        return GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_onVideoTimeUpdate_fn`(playbackActive, shouldMountVideo, hasRenderedFrame, renderedFrameVideoIndexes, currentIndex, userPaused, playing, playbackProgress, payload, index)
    }
}
