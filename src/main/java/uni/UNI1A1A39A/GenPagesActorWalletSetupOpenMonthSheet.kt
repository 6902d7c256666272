/*
 * Keeps monthSheetVisible captured, so each no-argument call passes the same ref to
 * GenPagesActorWallet.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenPagesActorWalletSetupOpenMonthSheet(
	private val monthSheetVisible: Ref<Boolean>
) : () -> Unit {
	override fun invoke(): Unit {
		GenPagesActorWallet.`setup$lambda$15$gen_openMonthSheet_fn`(monthSheetVisible)
	}
}
