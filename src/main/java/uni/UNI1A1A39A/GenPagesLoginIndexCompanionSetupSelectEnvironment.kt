/*
 * Binds seven login page values and the stopCountdown function to selectEnvironment; the caller
 * passes only the chosen ApiEnvironment, which is forwarded last.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * code, password and temporaryToken are passed as Ref objects, not as their current strings, and
 * stopCountdown is passed on uncalled.
 */
internal class GenPagesLoginIndexCompanionSetupSelectEnvironment(private val loggingIn: Ref<Boolean>, private val sendingCode: Ref<Boolean>, private val currentEnvironment: Ref<ApiEnvironment>, private val showEnvironmentPicker: Ref<Boolean>, private val code: Ref<String>, private val password: Ref<String>, private val temporaryToken: Ref<String>, private val stopCountdown: KFunction<Unit>): Function1<ApiEnvironment, Unit> {
    override fun invoke(environment: ApiEnvironment) {
        return GenPagesLoginIndex.`setup$lambda$20$gen_selectEnvironment_fn`(loggingIn, sendingCode, currentEnvironment, showEnvironmentPicker, code, password, temporaryToken, stopCountdown, environment)
    }
}
