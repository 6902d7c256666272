/*
 * Captures three Refs, a timer box and a failure callback, and forwards them in this order to
 * GenPagesActorAccountCancel's send-code handler on each call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenSendCode(
    private val sending: Ref<Boolean>,
    private val countdown: Ref<Number>,
    private val hasSentCode: Ref<Boolean>,
    private val timer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val showFailure: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenPagesActorAccountCancel.gen_sendCode_fn(this.sending, this.countdown, this.hasSentCode, this.timer, this.showFailure)
    }
}
