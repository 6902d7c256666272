/*
 * Turns the front-replace confirmation into a no-argument callback holding eight pieces of overlay
 * state, among them the props instance, the busy computed ref and the closeReplaceConfirm function
 * reference.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Function reference to the local gen_confirmFrontReplace_fn of setup
internal class ConfirmFrontReplace(private val replaceConfirmVisible: Ref<Boolean>, private val closeReplaceConfirm: KFunction<Unit>, private val props: GenComponentsPortraitPreviewOverlay, private val closing: BooleanRef, private val activeSlot: Ref<Number>, private val busy: ComputedRef<Boolean>, private val sourceSlot: ObjectRef<Number>, private val sourceMenuVisible: Ref<Boolean>) : () -> Unit {
	override fun invoke() {
		// All eight values go to the helper in constructor order. closing and sourceSlot are plain
		// JVM boxes rather than reactive refs, so writes to them reach every holder of the same
		// box.
		GenComponentsPortraitPreviewOverlay.setupLambda20GenConfirmFrontReplaceFn(replaceConfirmVisible, closeReplaceConfirm, props, closing, activeSlot, busy, sourceSlot, sourceMenuVisible)
	}
}
