/*
 * Binds the loginMode ref to selectLoginMode; the caller passes the mode string, which is
 * forwarded after the ref.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenPagesLoginIndexCompanionSetupSelectLoginMode(private val loginMode: Ref<String>): Function1<String, Unit> {
    override fun invoke(mode: String) {
        return GenPagesLoginIndex.`setup$lambda$20$gen_selectLoginMode_fn`(loginMode, mode)
    }
}
