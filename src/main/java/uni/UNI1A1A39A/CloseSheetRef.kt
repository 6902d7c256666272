/*
 * A no-argument callable that closes the sheet, passing along finishClose.
 */
package uni.UNI1A1A39A

internal class CloseSheetRef(private val finishClose: (success: Boolean) -> Unit): Function0<Unit> {
    override fun invoke() {
        GenComponentsWalletExportSheet.gen_closeSheet_fn(this.finishClose)
    }
}
