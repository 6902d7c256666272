/*
 * Input-event callback that passes each UniInputEvent, together with the direct-code string ref,
 * to the page's input handler.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref

internal class OnDirectCodeInputHandler(
    val directCode: Ref<String>
) : (UniInputEvent) -> Unit {
    override fun invoke(event: UniInputEvent) {
        return GenPagesActorOnboarding.gen_onDirectCodeInput_fn(this.directCode, event)
    }
}
