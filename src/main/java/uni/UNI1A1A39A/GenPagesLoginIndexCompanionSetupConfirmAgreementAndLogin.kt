/*
 * Binds seven pieces of login page state and two step functions to confirmAgreementAndLogin, so
 * the view can call it with no arguments.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * LOGIN_MODE_CODE is held as a val String, fixed at construction, while the Ref values stay live;
 * handleSendCode and submitLogin are passed on uncalled.
 */
internal class GenPagesLoginIndexCompanionSetupConfirmAgreementAndLogin(private val agreed: Ref<Boolean>, private val showAgreementConfirm: Ref<Boolean>, private val loginMode: Ref<String>, private val LOGIN_MODE_CODE: String, private val temporaryToken: Ref<String>, private val handleSendCode: KFunction<Unit>, private val canSubmit: ComputedRef<Boolean>, private val loggingIn: Ref<Boolean>, private val submitLogin: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenPagesLoginIndex.`setup$lambda$20$gen_confirmAgreementAndLogin_fn`(agreed, showAgreementConfirm, loginMode, LOGIN_MODE_CODE, temporaryToken, handleSendCode, canSubmit, loggingIn, submitLogin)
    }
}
