/*
 * Binds loginMode, LOGIN_MODE_CODE and the code and password refs to onCredentialInput, so the
 * input event is the only argument the view passes; it goes last.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref

internal class GenPagesLoginIndexCompanionSetupOnCredentialInput(private val loginMode: Ref<String>, private val LOGIN_MODE_CODE: String, private val code: Ref<String>, private val password: Ref<String>): Function1<UniInputEvent, Unit> {
    override fun invoke(event: UniInputEvent) {
        return GenPagesLoginIndex.`setup$lambda$20$gen_onCredentialInput_fn`(loginMode, LOGIN_MODE_CODE, code, password, event)
    }
}
