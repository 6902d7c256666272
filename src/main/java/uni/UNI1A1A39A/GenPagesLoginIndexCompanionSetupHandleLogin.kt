/*
 * Binds loggingIn, canSubmit, agreed, showAgreementConfirm and the submitLogin function to
 * handleLogin as a no-argument function; submitLogin is handed over uncalled, as a KFunction.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesLoginIndexCompanionSetupHandleLogin(private val loggingIn: Ref<Boolean>, private val canSubmit: ComputedRef<Boolean>, private val agreed: Ref<Boolean>, private val showAgreementConfirm: Ref<Boolean>, private val submitLogin: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenPagesLoginIndex.`setup$lambda$20$gen_handleLogin_fn`(loggingIn, canSubmit, agreed, showAgreementConfirm, submitLogin)
    }
}
