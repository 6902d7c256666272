/*
 * Holds polling state and animation callbacks, and adds to them one callback supplied at call
 * time, then hands everything to gen_schedulePolling_fn.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

class GenSchedulePollingAction(
    private val stopPolling: KFunction<Unit>,
    private val pageVisible: kotlin.jvm.internal.Ref.BooleanRef,
    private val hasPendingItems: ComputedRef<Boolean>,
    private val stopGeneratingAnimation: KFunction<Unit>,
    private val startGeneratingAnimation: KFunction<Unit>,
    private val pollTimer: kotlin.jvm.internal.Ref.ObjectRef<kotlin.Number>,
    ) : (() -> Unit) -> Unit {
    
    /**
     * p0 goes last in the argument list, after the six captured values, and differs on every call,
     * while the captured ones stay fixed.
     */
    override fun invoke(p0: () -> Unit) {
        GenPagesActorCoverManagement.`setup$lambda$61$gen_schedulePolling_fn`(stopPolling, pageVisible, hasPendingItems, stopGeneratingAnimation, startGeneratingAnimation, pollTimer, p0)
    }
}
