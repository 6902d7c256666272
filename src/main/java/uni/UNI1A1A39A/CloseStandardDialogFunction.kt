/*
 * Zero-argument callback that passes the captured standard-dialog visibility Ref to
 * GenPagesMarketIndex when invoked.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class CloseStandardDialogFunction(
    private val standardDialogVisible: Ref<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        GenPagesMarketIndex.setupLambda47GenCloseStandardDialogFn(this.standardDialogVisible)
    }
}
