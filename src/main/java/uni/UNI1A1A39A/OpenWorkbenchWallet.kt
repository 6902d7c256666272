/*
 * Captures the workbench mode computed ref with goLogin and the openWithdraw reference, and hands
 * all three, in that order, to the home tab's workbench wallet function on each invoke.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

internal class OpenWorkbenchWallet(
    private val workbenchMode: ComputedRef<String>,
    private val goLogin: KFunction<Unit>,
    private val openWithdraw: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_openWorkbenchWallet_fn`(workbenchMode, goLogin, openWithdraw)
    }
}
