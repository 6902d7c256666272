/*
 * Turns the account tab's cancelPendingLoad step into a no-argument function; each call hands the
 * captured version cell and loading ref to it.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenComponentsTabsAccountTabContentCompanionSetupCancelPendingLoad(
    private val requestVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val loading: Ref<Boolean>,
) : () -> Unit {
    override fun invoke() {
        GenComponentsTabsAccountTabContent.`setup$lambda$33$gen_cancelPendingLoad_fn`(this.requestVersion, this.loading);
    }
}
