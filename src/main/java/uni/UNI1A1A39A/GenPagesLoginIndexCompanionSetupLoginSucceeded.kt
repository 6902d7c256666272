/*
 * Binds the environment, phone and loggingIn refs and the stopCountdown function to
 * loginSucceeded; the caller supplies the LoginResult, which is passed last.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesLoginIndexCompanionSetupLoginSucceeded(private val currentEnvironment: Ref<ApiEnvironment>, private val phone: Ref<String>, private val loggingIn: Ref<Boolean>, private val stopCountdown: KFunction<Unit>): Function1<LoginResult, Unit> {
    override fun invoke(result: LoginResult) {
        return GenPagesLoginIndex.`setup$lambda$20$gen_loginSucceeded_fn`(currentEnvironment, phone, loggingIn, stopCountdown, result)
    }
}
