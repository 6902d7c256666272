/*
 * Zero-argument callback that passes its becomeDialogVisible Ref to a GenPagesMarketDetail
 * function. When it is given the same Ref as SetupCloseBecomeDialog, both callbacks share one
 * flag.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class SetupGoBecomeActor : () -> Unit {
    private var becomeDialogVisible: Ref<Boolean>;
    constructor(becomeDialogVisible: Ref<Boolean>) {
        this.becomeDialogVisible = becomeDialogVisible;
    }
    override fun invoke() = GenPagesMarketDetail.`setup$lambda$23$gen_goBecomeActor_fn`(becomeDialogVisible);
}
