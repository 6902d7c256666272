/*
 * Answers whether an item's audio is playing. It does this by forwarding activeType,
 * audioPlayingKey and the item to a static check on GenComponentsTabsActorMaterialTabContent.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class IsAudioPlayingAdapter(
    private val activeType: Ref<Number>,
    private val audioPlayingKey: Ref<String>,
) : (MaterialItem) -> Boolean {
    override fun invoke(item: MaterialItem): Boolean {
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_isAudioPlaying_fn`(activeType, audioPlayingKey, item)
    }
}
