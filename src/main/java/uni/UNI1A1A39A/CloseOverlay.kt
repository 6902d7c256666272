/*
 * Packages the overlay close step as a no-argument callback. The constructor captures reactive
 * refs, plain JVM boxes, the component instance and three other function references, and invoke
 * forwards all nine to the overlay's static helper in constructor order.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Function reference to the local gen_closeOverlay_fn of setup
internal class CloseOverlay(private val sheetVisible: Ref<Boolean>, private val closing: BooleanRef, private val cancelTransitionTimers: KFunction<Unit>, private val closeSourceMenu: KFunction<Unit>, private val closeReplaceConfirm: KFunction<Unit>, private val sheetOpen: Ref<Boolean>, private val transitionVersion: ObjectRef<Number>, private val closeTimer: ObjectRef<Number>, private val componentInstance: ComponentInternalInstance) : () -> Unit {
	override fun invoke() {
		// The three function references are handed over uncalled, so whether and when they run is
		// left to the helper.
		GenComponentsPortraitPreviewOverlay.setupLambda20GenCloseOverlayFn(sheetVisible, closing, cancelTransitionTimers, closeSourceMenu, closeReplaceConfirm, sheetOpen, transitionVersion, closeTimer, componentInstance)
	}
}
