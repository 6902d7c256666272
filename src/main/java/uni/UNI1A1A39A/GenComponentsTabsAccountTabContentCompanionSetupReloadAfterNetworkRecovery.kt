/*
 * Pairs the cancelPendingLoad and load step functions with reloadAfterNetworkRecovery, which
 * receives both uncalled, as a no-argument function value.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

internal class GenComponentsTabsAccountTabContentCompanionSetupReloadAfterNetworkRecovery(
    private val cancelPendingLoad: KFunction<Unit>,
    private val load: KFunction<Unit>,
) : () -> Unit {
    override fun invoke() {
        GenComponentsTabsAccountTabContent.`setup$lambda$33$gen_reloadAfterNetworkRecovery_fn`(this.cancelPendingLoad, this.load);
    }
}
