/*
 * Binds eight login page values and the startCountdown function to handleSendCode as a no-argument
 * function value.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * LOGIN_MODE_CODE is a val String, fixed when this object is built; countdown, phone and
 * temporaryToken go on as live Ref objects.
 */
internal class GenPagesLoginIndexCompanionSetupHandleSendCode(private val loginMode: Ref<String>, private val LOGIN_MODE_CODE: String, private val sendingCode: Ref<Boolean>, private val countdown: Ref<Number>, private val agreed: Ref<Boolean>, private val showAgreementConfirm: Ref<Boolean>, private val phone: Ref<String>, private val temporaryToken: Ref<String>, private val startCountdown: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenPagesLoginIndex.`setup$lambda$20$gen_handleSendCode_fn`(loginMode, LOGIN_MODE_CODE, sendingCode, countdown, agreed, showAgreementConfirm, phone, temporaryToken, startCountdown)
    }
}
