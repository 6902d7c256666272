/*
 * Exposes the static AI-polling stop function as a no-argument callback bound to the poll timer
 * box.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

/** 对 setup 内局部函数 gen_stopAiPolling_fn 的函数引用，持有其捕获的状态。 */
internal class StopAiPollingAdapter(
    private val aiPollTimer: Ref.ObjectRef<Number>
) : () -> Unit {
    override fun invoke() {
        // Passes the box itself, not its current value, so the callee can read or replace the
        // stored timer.
        GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_stopAiPolling_fn`(
            aiPollTimer
        )
    }
}
