/*
 * Holds activeFilter and the reloadBills function reference; each call with a filter number
 * forwards both, plus that number, to GenPagesActorWallet.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesActorWalletSetupSelectFilter(
	private val activeFilter: Ref<Number>,
	private val reloadBills: KFunction<Unit>
) : (Number) -> Unit {
	override fun invoke(filter: Number): Unit {
		GenPagesActorWallet.`setup$lambda$15$gen_selectFilter_fn`(activeFilter, reloadBills, filter)
	}
}
