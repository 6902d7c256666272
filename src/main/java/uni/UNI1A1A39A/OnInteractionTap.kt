/*
 * Turns the tap handler into a no-argument function value. Invoke forwards the last-tap timestamp
 * box, the current index and two function references to GenComponentsTabsMarketTabContent.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class OnInteractionTap(
    val lastInteractionTapAt: ObjectRef<Number>,
    val playbackDebug: KFunction<Unit>,
    val currentIndex: Ref<Number>,
    val togglePlayback: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() {
        GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_onInteractionTap_fn`(lastInteractionTapAt, playbackDebug, currentIndex, togglePlayback)
    }
}
