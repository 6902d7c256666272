package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Bound function reference to the page setup's local gen_scheduleRefresh_fn.
internal class SetupScheduleRefresh(val stopRefresh: KFunction<Unit>, val pageVisible: BooleanRef, val disposed: BooleanRef, val detail: Ref<ContractDetail?>, val isAgreed: ComputedRef<Boolean>, val refreshTimer: ObjectRef<Number>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_scheduleRefresh_fn", "setup\$lambda\$39\$gen_scheduleRefresh_fn(Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/ComputedRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/functions/Function0;)V", 0), Function1<Function0<Unit>, Unit> {
    /**
     * Arity 1: the per-call callback comes last, after the six captured values, matching the
     * trailing Function0 in the descriptor.
     */
    override fun invoke(callback: Function0<Unit>) {
        // pageVisible, disposed and refreshTimer are holders, so their values at call time reach
        // the delegate.
        return GenPagesActorContractDetail.`setup$lambda$39$gen_scheduleRefresh_fn`(stopRefresh, pageVisible, disposed, detail, isAgreed, refreshTimer, callback)
    }
}
