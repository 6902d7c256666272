/*
 * Bundles seven Refs and two function references and passes them unchanged, in a fixed order, to
 * GenPagesActorAccountCancel's confirm handler on each call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The stored Refs are the same objects the creator passed in, so anything the target writes to
 * them is visible to every other holder.
 */
internal class GenConfirmDelete(
    private val deleting: Ref<Boolean>,
    private val temporaryToken: Ref<String>,
    private val cancellationProtocol: Ref<ProtocolItem>,
    private val selectedReason: Ref<String>,
    private val remarks: Ref<String>,
    private val deleteConfirmVisible: Ref<Boolean>,
    private val step: Ref<Number>,
    private val startSuccessCountdown: KFunction<Unit>,
    private val showFailure: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        // The argument order must match the target's parameter list, and startSuccessCountdown and
        // showFailure are handed over as KFunction values rather than invoked here.
        GenPagesActorAccountCancel.gen_confirmDelete_fn(this.deleting, this.temporaryToken, this.cancellationProtocol, this.selectedReason, this.remarks, this.deleteConfirmVisible, this.step, this.startSuccessCountdown, this.showFailure)
    }
}
