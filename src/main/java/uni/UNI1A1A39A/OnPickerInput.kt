/*
 * Forwards each input event, together with the pickerKeyword Ref captured at construction, to
 * GenPagesActorOnboarding's picker input handler.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref

class OnPickerInput (private val pickerKeyword: Ref<String>): (UniInputEvent) -> Unit {
    override operator fun invoke(event: UniInputEvent) {
    return GenPagesActorOnboarding.gen_onPickerInput_fn(this.pickerKeyword, event)
    }
}
