/*
 * Keeps monthSheetVisible captured, so each no-argument call passes the same ref to
 * GenPagesActorWallet.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenPagesActorWalletSetupCloseMonthSheet(
	private val monthSheetVisible: Ref<Boolean>
) : () -> Unit {
	override fun invoke(): Unit {
		GenPagesActorWallet.`setup$lambda$15$gen_closeMonthSheet_fn`(monthSheetVisible)
	}
}
