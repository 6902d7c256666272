/*
 * Pairs monthSheetVisible with an applyMonth function reference; each call with a month string
 * forwards both, then the month, to GenPagesActorWallet.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesActorWalletSetupOnMonthConfirm(
	private val monthSheetVisible: Ref<Boolean>,
	private val applyMonth: KFunction<Unit>
) : (String) -> Unit {
	override fun invoke(month: String): Unit {
		GenPagesActorWallet.`setup$lambda$15$gen_onMonthConfirm_fn`(monthSheetVisible, applyMonth, month)
	}
}
