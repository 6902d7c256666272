/*
 * Binds a version counter and the open and close timer holders into a no-argument function.
 * Because the holders are ObjectRefs, the static helper can replace their values, and later calls
 * see those changes.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef

internal class SetupCancelActionBarTimersFn(private val actionBarTransitionVersion: ObjectRef<Number>, private val actionBarOpenTimer: ObjectRef<Number>, private val actionBarCloseTimer: ObjectRef<Number>) : () -> Unit {
    override fun invoke() {
        GenComponentsTabsActorMaterialTabContent.setupLambda246GenCancelActionBarTimersFn(actionBarTransitionVersion, actionBarOpenTimer, actionBarCloseTimer)
    }
}
