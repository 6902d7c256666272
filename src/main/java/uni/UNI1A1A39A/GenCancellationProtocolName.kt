/*
 * Captures a protocol Ref and, on each no-argument call, returns the string
 * GenPagesActorAccountCancel derives from it.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenCancellationProtocolName(
    private val cancellationProtocol: Ref<ProtocolItem>
) : () -> String {
    override fun invoke(): String = GenPagesActorAccountCancel.gen_cancellationProtocolName_fn(this.cancellationProtocol)
}
