/*
 * Packs six captured values into a two-argument function object; each call passes them, followed
 * by the payload and index, to one static method on GenComponentsTabsMarketTabContent.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound callable reference to setup's local gen_onVideoError_fn
internal class OnVideoErrorAdapter(
    private val playbackDebug: KFunction<Unit>,
    private val currentIndex: Ref<Number>,
    private val clearRenderedFrame: KFunction<Unit>,
    private val playing: Ref<Boolean>,
    private val playbackFailed: Ref<Boolean>,
    private val showFeedError: KFunction<Unit>
) : (Any, Number) -> Unit {
    override fun invoke(payload: Any, index: Number) {
        // Argument order must match that method's parameters. The Ref objects are captured, not
        // their values, so each call passes whatever they hold at call time.
        return GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_onVideoError_fn`(playbackDebug, currentIndex, clearRenderedFrame, playing, playbackFailed, showFeedError, payload, index)
    }
}
