/*
 * Wraps the overlay's transition-timer cancel step as a no-argument function object; invoke passes
 * the three captured boxes to the overlay's static helper, which may read or rewrite them.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Function reference to the local gen_cancelTransitionTimers_fn of setup
internal class CancelTransitionTimers(private val transitionVersion: Ref.ObjectRef<Number>, private val openTimer: Ref.ObjectRef<Number>, private val closeTimer: Ref.ObjectRef<Number>) : () -> Unit {
	override fun invoke() {
		GenComponentsPortraitPreviewOverlay.setupLambda20GenCancelTransitionTimersFn(transitionVersion, openTimer, closeTimer)
	}
}
