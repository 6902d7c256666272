/*
 * An input-event handler that forwards each UniInputEvent to GenPagesActorAccountCancel together
 * with the captured code Ref, passing the Ref first.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref

internal class GenOnCodeInput(
    private val code: Ref<String>
) : (UniInputEvent) -> Unit {
    override fun invoke(event: UniInputEvent) {
        GenPagesActorAccountCancel.gen_onCodeInput_fn(this.code, event)
    }
}
