/*
 * Binds currentIndex to gen_shouldMount_fn, answering a Boolean for each index the caller asks
 * about.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenComponentsVideoPreviewModalCompanionSetupShouldMount(
    private val currentIndex: Ref<Number>
) : (Number) -> Boolean {
    override fun invoke(index: Number): Boolean {
        return GenComponentsVideoPreviewModal.gen_shouldMount_fn(currentIndex, index)
    }
}
