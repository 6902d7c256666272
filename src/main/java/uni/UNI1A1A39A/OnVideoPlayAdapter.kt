/*
 * Binds seven captured values into a function object taking an index. They mix plain Refs, a
 * ComputedRef and two function references. Each call hands them all to one static method on
 * GenComponentsTabsMarketTabContent.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound callable reference to setup's local gen_onVideoPlay_fn
internal class OnVideoPlayAdapter(
    private val playbackDebug: KFunction<Unit>,
    private val currentIndex: Ref<Number>,
    private val userPaused: Ref<Boolean>,
    private val playbackActive: ComputedRef<Boolean>,
    private val pauseAt: KFunction<Unit>,
    private val playbackFailed: Ref<Boolean>,
    private val playing: Ref<Boolean>
) : (Number) -> Unit {
    override fun invoke(index: Number) {
        // The index comes last, after the captured values in constructor order.
        return GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_onVideoPlay_fn`(playbackDebug, currentIndex, userPaused, playbackActive, pauseAt, playbackFailed, playing, index)
    }
}
