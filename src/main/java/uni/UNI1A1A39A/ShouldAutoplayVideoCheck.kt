/*
 * Turns the transition index, playback flags and current index into a Boolean predicate over an
 * item index, answered by a GenComponentsTabsMarketTabContent helper.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class ShouldAutoplayVideoCheck(
    private val transitionPlaybackIndex: Ref<Number>,
    private val playbackActive: ComputedRef<Boolean>,
    private val muted: Ref<Boolean>,
    private val userPaused: Ref<Boolean>,
    private val playbackFailed: Ref<Boolean>,
    private val currentIndex: Ref<Number>
) : ((Number) -> Boolean) {
    override fun invoke(index: Number): Boolean {
        // The caller's index goes last, after the six captured values. Three of those are
        // Ref<Boolean>, so their order is not type-checked.
        return GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_shouldAutoplayVideo_fn`(transitionPlaybackIndex, playbackActive, muted, userPaused, playbackFailed, currentIndex, index)
    }
}
