/*
 * Forwards each input event, with the shared nickName Ref it was built with, to
 * GenPagesActorOnboarding's handler.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref

class OnNickNameInput (private val nickName: Ref<String>): (UniInputEvent) -> Unit {
    override operator fun invoke(event: UniInputEvent) {
    return GenPagesActorOnboarding.gen_onNickNameInput_fn(this.nickName, event)
    }
}
