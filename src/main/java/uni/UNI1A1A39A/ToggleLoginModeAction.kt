/*
 * Captures the mode ref and both mode constants so that a no-argument call passes them to the
 * page's toggle routine.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

/** Toggle between login modes */
internal class ToggleLoginModeAction(private val loginMode: Ref<String>, private val loginModeCode: String, private val loginModePassword: String) : Function0<Unit> {
    override fun invoke() {
        GenPagesLoginIndex.`setup$lambda$20$gen_toggleLoginMode_fn`(loginMode, loginModeCode, loginModePassword)
    }
}
