package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

/**
 * Opens the sheet with the component props; resetDates is handed over with both visibility Refs.
 */
internal class WalletOpenSheetRef(private val resetDates: () -> Unit, private val sheetVisible: Ref<Boolean>, private val sheetOpen: Ref<Boolean>, private val props: GenComponentsWalletExportSheet): Function0<Unit> {
    override fun invoke() {
        GenComponentsWalletExportSheet.gen_openSheet_fn(this.resetDates, this.sheetVisible, this.sheetOpen, this.props)
    }
}
