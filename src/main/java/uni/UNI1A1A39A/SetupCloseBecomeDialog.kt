/*
 * Zero-argument callback bound to the becomeDialogVisible Ref. Invoking it passes that same Ref
 * instance, not a snapshot of its value, to a GenPagesMarketDetail function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class SetupCloseBecomeDialog : () -> Unit {
    private var becomeDialogVisible: Ref<Boolean>;
    constructor(becomeDialogVisible: Ref<Boolean>) {
        this.becomeDialogVisible = becomeDialogVisible;
    }
    override fun invoke() = GenPagesMarketDetail.`setup$lambda$23$gen_closeBecomeDialog_fn`(becomeDialogVisible);
}
