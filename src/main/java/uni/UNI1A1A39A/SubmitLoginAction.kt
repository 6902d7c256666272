/*
 * Holds the login-form refs and the success and failure handlers so that one no-argument call runs
 * the page's login submission with all of them.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/** Handle login submission Supports dual-mode login */
internal class SubmitLoginAction(private val loggingIn: Ref<Boolean>, private val loginMode: Ref<String>, private val loginModePassword: String, private val phone: Ref<String>, private val password: Ref<String>, private val refCode: Ref<String>, private val loginSucceeded: KFunction<Unit>, private val loginFailed: KFunction<Unit>, private val temporaryToken: Ref<String>, private val code: Ref<String>) : Function0<Unit> {
    override fun invoke() {
        // The shared Ref objects are passed rather than their values, so the routine sees whatever
        // the form holds when the call is made.
        GenPagesLoginIndex.`setup$lambda$20$gen_submitLogin_fn`(loggingIn, loginMode, loginModePassword, phone, password, refCode, loginSucceeded, loginFailed, temporaryToken, code)
    }
}
