/*
 * Wraps hasRenderedFrame, currentIndex and playbackFailed into a Boolean predicate over an index,
 * answered by a GenComponentsTabsMarketTabContent helper.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ShouldShowPosterCheck(
    private val hasRenderedFrame: KFunction<Boolean>,
    private val currentIndex: Ref<Number>,
    private val playbackFailed: Ref<Boolean>
) : ((Number) -> Boolean) {
    override fun invoke(index: Number): Boolean {
        // The helper's result is returned unchanged.
        return GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_shouldShowPoster_fn`(hasRenderedFrame, currentIndex, playbackFailed, index)
    }
}
