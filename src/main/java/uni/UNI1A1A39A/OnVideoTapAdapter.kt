/*
 * Wraps four captured values into a no-argument function object that forwards them to one static
 * method.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound callable reference to setup's local gen_onVideoTap_fn
internal class OnVideoTapAdapter(
    private val lastInteractionTapAt: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val playbackDebug: KFunction<Unit>,
    private val currentIndex: Ref<Number>,
    private val togglePlayback: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        // lastInteractionTapAt is a Kotlin ObjectRef box, so any value stored in its element
        // persists between calls.
        return GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_onVideoTap_fn`(lastInteractionTapAt, playbackDebug, currentIndex, togglePlayback)
    }
}
