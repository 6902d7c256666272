/*
 * Binds requireLogin and the isProducer computed ref to openWallet; the ref object itself is
 * passed on, not its current value.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

internal class GenComponentsTabsAccountTabContentCompanionSetupOpenWallet(
    private val requireLogin: KFunction<Boolean>,
    private val isProducer: ComputedRef<Boolean>,
) : () -> Unit {
    override fun invoke() {
        GenComponentsTabsAccountTabContent.`setup$lambda$33$gen_openWallet_fn`(this.requireLogin, this.isProducer);
    }
}
