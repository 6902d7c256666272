/*
 * Binds the showAgreementConfirm ref to the login page's closeAgreementConfirm step as a
 * no-argument function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenPagesLoginIndexCompanionSetupCloseAgreementConfirm(private val showAgreementConfirm: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenPagesLoginIndex.`setup$lambda$20$gen_closeAgreementConfirm_fn`(showAgreementConfirm)
    }
}
