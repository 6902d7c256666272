package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local gen_closeReplaceConfirm_fn of setup
internal class CloseReplaceConfirm(private val replaceConfirmVisible: Ref<Boolean>) : () -> Unit {
	/**
	 * Only the visibility ref is captured. The call returns Unit, so the caller gets no result.
	 */
	override fun invoke() {
		GenComponentsPortraitPreviewOverlay.setupLambda20GenCloseReplaceConfirmFn(replaceConfirmVisible)
	}
}
