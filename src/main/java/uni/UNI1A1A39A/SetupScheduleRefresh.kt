/*
 * Turns the refresh scheduler into a one-argument function over the shared timer box, the
 * visibility and disposed flags, the detail and isAgreed, plus the stop routine.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Bound function reference to the page setup's local gen_scheduleRefresh_fn.
internal class SetupScheduleRefresh(val stopRefresh: KFunction<Unit>, val pageVisible: BooleanRef, val disposed: BooleanRef, val detail: Ref<ContractDetail?>, val isAgreed: ComputedRef<Boolean>, val refreshTimer: ObjectRef<Number>): Function1<Function0<Unit>, Unit> {
    override fun invoke(callback: Function0<Unit>) {
        // The caller's callback is appended after the captured values. refreshTimer has the same
        // box type that SetupStopRefresh holds, so when one box is shared, both act on a single
        // timer value.
        return GenPagesActorContractDetail.`setup$lambda$39$gen_scheduleRefresh_fn`(stopRefresh, pageVisible, disposed, detail, isAgreed, refreshTimer, callback)
    }
}
