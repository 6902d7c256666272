/*
 * A two-argument function object: each call sends the captured exportSheetVisible ref, then format
 * and period, to GenPagesActorWallet.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenPagesActorWalletSetupConfirmExport(
	private val exportSheetVisible: Ref<Boolean>
) : (String, String) -> Unit {
	override fun invoke(format: String, period: String): Unit {
		GenPagesActorWallet.`setup$lambda$15$gen_confirmExport_fn`(exportSheetVisible, format, period)
	}
}
