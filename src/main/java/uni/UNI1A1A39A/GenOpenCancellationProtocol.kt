/*
 * Captures a protocol Ref and passes it to GenPagesActorAccountCancel's open-protocol handler on
 * each no-argument call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenOpenCancellationProtocol(
    private val cancellationProtocol: Ref<ProtocolItem>
) : () -> Unit {
    override fun invoke() {
        GenPagesActorAccountCancel.gen_openCancellationProtocol_fn(this.cancellationProtocol)
    }
}
