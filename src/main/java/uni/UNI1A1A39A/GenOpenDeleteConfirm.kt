/*
 * Captures the same pair of Boolean Refs as the close handler and passes them, in the same order,
 * to the open-confirm handler.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenOpenDeleteConfirm(
    private val deleting: Ref<Boolean>,
    private val deleteConfirmVisible: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        GenPagesActorAccountCancel.gen_openDeleteConfirm_fn(this.deleting, this.deleteConfirmVisible)
    }
}
