package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local gen_clampIndex_fn of setup
internal class ClampIndex(private val props: GenComponentsPortraitPreviewOverlay) : (Number) -> Number {
	/**
	 * Arity 1: the one Number argument is forwarded unchanged, together with the captured props.
	 */
	override fun invoke(value: Number): Number {
		return GenComponentsPortraitPreviewOverlay.setupLambda20GenClampIndexFn(props, value)
	}
}
