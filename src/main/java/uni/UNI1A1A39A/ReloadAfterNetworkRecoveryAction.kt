/*
 * Each call of this no-argument callback forwards the loading flag, the shared
 * networkRefreshPending BooleanRef box and loadInitial to a GenComponentsTabsMarketTabContent
 * helper, which can change the box's element for every holder.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ReloadAfterNetworkRecoveryAction(
    private val loading: Ref<Boolean>,
    private val networkRefreshPending: kotlin.jvm.internal.Ref.BooleanRef,
    private val loadInitial: KFunction<Unit>
) : (() -> Unit) {
    override fun invoke() {
        GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_reloadAfterNetworkRecovery_fn`(loading, networkRefreshPending, loadInitial)
    }
}
