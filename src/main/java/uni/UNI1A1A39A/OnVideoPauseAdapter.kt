/*
 * Turns three captured values into a function object taking an index; each call forwards them,
 * then the index, to one static method on GenComponentsTabsMarketTabContent.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound callable reference to setup's local gen_onVideoPause_fn
internal class OnVideoPauseAdapter(
    private val playbackDebug: KFunction<Unit>,
    private val currentIndex: Ref<Number>,
    private val playing: Ref<Boolean>
) : (Number) -> Unit {
    override fun invoke(index: Number) {
        return GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_onVideoPause_fn`(playbackDebug, currentIndex, playing, index)
    }
}
