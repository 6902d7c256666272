/*
 * Adapts an input event handler: each UniInputEvent is passed with the nickname ref to
 * GenPagesActorPreferences.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref

internal class GenPagesActorPreferencesSetupOnNickInput(private val nickName: Ref<String>): Function1<UniInputEvent, Unit> {
    override fun invoke(event: UniInputEvent) {
        return GenPagesActorPreferences.setupLambda55GenOnNickInputFn(nickName, event)
    }
}
