/*
 * Captures the deleting and deleteConfirmVisible Refs and passes both, in that order, to
 * GenPagesActorAccountCancel's close handler on each call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenCloseDeleteConfirm(
    private val deleting: Ref<Boolean>,
    private val deleteConfirmVisible: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        GenPagesActorAccountCancel.gen_closeDeleteConfirm_fn(this.deleting, this.deleteConfirmVisible)
    }
}
