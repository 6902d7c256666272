/*
 * Wraps the selectedMonth and currentMonth refs and a reloadBills function reference; each call
 * forwards all three, then the month, to GenPagesActorWallet.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesActorWalletSetupApplyMonth(
	private val selectedMonth: Ref<String>,
	private val currentMonth: Ref<String>,
	private val reloadBills: KFunction<Unit>
) : (String) -> Unit {
	override fun invoke(month: String): Unit {
		GenPagesActorWallet.`setup$lambda$15$gen_applyMonth_fn`(selectedMonth, currentMonth, reloadBills, month)
	}
}
