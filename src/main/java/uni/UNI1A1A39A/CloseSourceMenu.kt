/*
 * Binds the source-menu close step to its visibility ref and the sourceSlot box, so the static
 * helper can change both each time this object is invoked.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef

// Function reference to the local gen_closeSourceMenu_fn of setup
internal class CloseSourceMenu(private val sourceMenuVisible: Ref<Boolean>, private val sourceSlot: ObjectRef<Number>) : () -> Unit {
	override fun invoke() {
		GenComponentsPortraitPreviewOverlay.setupLambda20GenCloseSourceMenuFn(sourceMenuVisible, sourceSlot)
	}
}
