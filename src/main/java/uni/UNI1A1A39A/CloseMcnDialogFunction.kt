/*
 * Zero-argument callback that passes the captured Mcn dialog visibility Ref to
 * GenPagesMarketIndex.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class CloseMcnDialogFunction(
    private val mcnDialogVisible: Ref<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        GenPagesMarketIndex.setupLambda47GenCloseMcnDialogFn(this.mcnDialogVisible)
    }
}
