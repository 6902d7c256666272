package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * These ObjectRef boxes are held by reference, so any write the callee makes to the version or
 * timer values shows wherever the same boxes are used.
 */
internal class SetupCancelActionBarTimersFn(private val actionBarTransitionVersion: ObjectRef<Number>, private val actionBarOpenTimer: ObjectRef<Number>, private val actionBarCloseTimer: ObjectRef<Number>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_cancelActionBarTimers_fn", "setup\$lambda\$246\$gen_cancelActionBarTimers_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;)V", 0), () -> Unit {
    override fun invoke() {
        GenComponentsTabsActorMaterialTabContent.setupLambda246GenCancelActionBarTimersFn(actionBarTransitionVersion, actionBarOpenTimer, actionBarCloseTimer)
    }
}
