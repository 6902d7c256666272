/*
 * Wraps the replace request as a no-argument callback over seven captured values. It takes the
 * same sourceSlot, sourceMenuVisible and replaceConfirmVisible kinds of state that
 * ConfirmFrontReplace also holds.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

// Function reference to the local gen_requestReplace_fn of setup
internal class RequestReplace(private val props: GenComponentsPortraitPreviewOverlay, private val closing: BooleanRef, private val busy: ComputedRef<Boolean>, private val sourceMenuVisible: Ref<Boolean>, private val replaceConfirmVisible: Ref<Boolean>, private val activeSlot: Ref<Number>, private val sourceSlot: ObjectRef<Number>) : () -> Unit {
	override fun invoke() {
		// Arguments reach the static helper in constructor order, and any change to the two
		// visibility refs is made there.
		GenComponentsPortraitPreviewOverlay.setupLambda20GenRequestReplaceFn(props, closing, busy, sourceMenuVisible, replaceConfirmVisible, activeSlot, sourceSlot)
	}
}
