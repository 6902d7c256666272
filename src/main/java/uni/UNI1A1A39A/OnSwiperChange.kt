/*
 * Forwards each swiper change event, together with the held changeToIndex function reference, to a
 * static handler on GenComponentsTabsMarketTabContent.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import kotlin.reflect.KFunction

internal class OnSwiperChange(
    val changeToIndex: KFunction<Unit>
) : Function1<UniSwiperChangeEvent, Unit> {
    override fun invoke(event: UniSwiperChangeEvent) {
        GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_onSwiperChange_fn`(changeToIndex, event)
    }
}
