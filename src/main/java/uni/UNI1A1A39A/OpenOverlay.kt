/*
 * Packages the overlay open step as a no-argument callback capturing thirteen values: five
 * reactive refs for safe areas, stage size and sheet state, the closing flag, two timer-related
 * boxes, the props instance and four function references.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Function reference to the local gen_openOverlay_fn of setup
internal class OpenOverlay(private val cancelTransitionTimers: KFunction<Unit>, private val closing: BooleanRef, private val closeSourceMenu: KFunction<Unit>, private val closeReplaceConfirm: KFunction<Unit>, private val safeTop: Ref<Number>, private val safeBottom: Ref<Number>, private val stageSize: Ref<Number>, private val setActiveIndex: KFunction<Unit>, private val props: GenComponentsPortraitPreviewOverlay, private val sheetVisible: Ref<Boolean>, private val sheetOpen: Ref<Boolean>, private val transitionVersion: ObjectRef<Number>, private val openTimer: ObjectRef<Number>) : () -> Unit {
	override fun invoke() {
		// The function references are passed uncalled. transitionVersion and openTimer are held by
		// reference, so values the helper stores in them are visible to other callbacks built from
		// the same boxes.
		GenComponentsPortraitPreviewOverlay.setupLambda20GenOpenOverlayFn(cancelTransitionTimers, closing, closeSourceMenu, closeReplaceConfirm, safeTop, safeBottom, stageSize, setActiveIndex, props, sheetVisible, sheetOpen, transitionVersion, openTimer)
	}
}
