/*
 * Adapts swiper change events to the overlay: each event is passed, together with the captured
 * setActiveIndex reference, to the static helper.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the local gen_onSlideChange_fn of setup
internal class OnSlideChange(private val setActiveIndex: KFunction<Unit>) : (UniSwiperChangeEvent) -> Unit {
	override fun invoke(event: UniSwiperChangeEvent) {
		GenComponentsPortraitPreviewOverlay.setupLambda20GenOnSlideChangeFn(setActiveIndex, event)
	}
}
