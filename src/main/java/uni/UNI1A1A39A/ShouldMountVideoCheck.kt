/*
 * Wraps currentIndex into a one-argument Boolean predicate over an index, answered by a
 * GenComponentsTabsMarketTabContent helper.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class ShouldMountVideoCheck(
    private val currentIndex: Ref<Number>
) : ((Number) -> Boolean) {
    override fun invoke(index: Number): Boolean {
        return GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_shouldMountVideo_fn`(currentIndex, index)
    }
}
