/*
 * Forwards each input event, with the shared directName Ref it was built with, to
 * GenPagesActorOnboarding's handler.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref

class OnDirectNameInput (private val directName: Ref<String>): (UniInputEvent) -> Unit {
    override operator fun invoke(event: UniInputEvent) {
    return GenPagesActorOnboarding.gen_onDirectNameInput_fn(this.directName, event)
    }
}
