/*
 * Captures the selectedReason Ref and passes it, followed by the reason string, to
 * GenPagesActorAccountCancel on each call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenSelectReason(
    private val selectedReason: Ref<String>
) : (String) -> Unit {
    override fun invoke(reason: String) {
        GenPagesActorAccountCancel.gen_selectReason_fn(this.selectedReason, reason)
    }
}
