/*
 * An input-event handler that forwards each UniInputEvent to GenPagesActorAccountCancel together
 * with the captured remarks Ref, passing the Ref first.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref

internal class GenOnRemarksInput(
    private val remarks: Ref<String>
) : (UniInputEvent) -> Unit {
    override fun invoke(event: UniInputEvent) {
        GenPagesActorAccountCancel.gen_onRemarksInput_fn(this.remarks, event)
    }
}
