/*
 * Adapts a swiper change handler: each UniSwiperChangeEvent goes, with the captured activeIndex
 * Ref, to GenComponentsUploadPortraitSheet.onSlideChange.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.Ref

internal class SetupOnSlideChange(private val activeIndex: Ref<Number>): (UniSwiperChangeEvent) -> Unit {
    override operator fun invoke(event: UniSwiperChangeEvent) {
        return GenComponentsUploadPortraitSheet.onSlideChange(activeIndex, event)
    }
}
