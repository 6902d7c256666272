/*
 * Captures exportSheetVisible once; each no-argument call forwards that same ref to
 * GenPagesActorWallet.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenPagesActorWalletSetupExportBills(
	private val exportSheetVisible: Ref<Boolean>
) : () -> Unit {
	override fun invoke(): Unit {
		GenPagesActorWallet.`setup$lambda$15$gen_exportBills_fn`(exportSheetVisible)
	}
}
