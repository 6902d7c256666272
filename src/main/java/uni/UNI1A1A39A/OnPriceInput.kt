/*
 * Forwards each input event, together with the priceText Ref captured at construction, to
 * GenPagesActorOnboarding's price input handler.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref

class OnPriceInput (private val priceText: Ref<String>): (UniInputEvent) -> Unit {
    override operator fun invoke(event: UniInputEvent) {
    return GenPagesActorOnboarding.gen_onPriceInput_fn(this.priceText, event)
    }
}
