/*
 * Wraps the delete request as a no-argument callback over five captured values: the props
 * instance, the closing box, the canDelete computed ref, the activeSlot ref and the component
 * instance.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef

// Function reference to the local gen_requestDelete_fn of setup
internal class RequestDelete(private val props: GenComponentsPortraitPreviewOverlay, private val closing: BooleanRef, private val canDelete: ComputedRef<Boolean>, private val activeSlot: Ref<Number>, private val componentInstance: ComponentInternalInstance) : () -> Unit {
	override fun invoke() {
		// invoke only forwards, so any check of canDelete or closing happens inside the static
		// helper.
		GenComponentsPortraitPreviewOverlay.setupLambda20GenRequestDeleteFn(props, closing, canDelete, activeSlot, componentInstance)
	}
}
