/*
 * Holds one Boolean ref and passes that same ref to GenPagesActorWallet on each no-argument call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenPagesActorWalletSetupCloseExportSheet(
	private val exportSheetVisible: Ref<Boolean>
) : () -> Unit {
	override fun invoke(): Unit {
		GenPagesActorWallet.`setup$lambda$15$gen_closeExportSheet_fn`(exportSheetVisible)
	}
}
