/*
 * Maps an item index to a String through a helper that also receives the videoCommandTarget,
 * videoCommandName and videoCommandVersion refs.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class VideoCommandFunction(
    private val videoCommandTarget: Ref<Number>,
    private val videoCommandName: Ref<String>,
    private val videoCommandVersion: Ref<Number>
) : ((Number) -> String) {
    override fun invoke(index: Number): String {
        return GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_videoCommand_fn`(videoCommandTarget, videoCommandName, videoCommandVersion, index)
    }
}
