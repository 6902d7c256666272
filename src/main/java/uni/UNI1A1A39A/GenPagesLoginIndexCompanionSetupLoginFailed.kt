/*
 * Binds the loggingIn ref to loginFailed; the caller supplies the message string, which is passed
 * after the ref.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenPagesLoginIndexCompanionSetupLoginFailed(private val loggingIn: Ref<Boolean>): Function1<String, Unit> {
    override fun invoke(message: String) {
        return GenPagesLoginIndex.`setup$lambda$20$gen_loginFailed_fn`(loggingIn, message)
    }
}
