/*
 * Binds a fixed trackLeft number and the live trackWidth computed value, then forwards each touch
 * event and relative flag to the companion, returning its nullable progress.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComputedRef

internal class GenComponentsVideoPreviewModalCompanionSetupProgressFromTouch(
    private val trackLeft: Number,
    private val trackWidth: ComputedRef<Number>
) : (UniTouchEvent, Boolean) -> Number? {
    override fun invoke(event: UniTouchEvent, relative: Boolean): Number? {
        return GenComponentsVideoPreviewModal.gen_progressFromTouch_fn(trackLeft, trackWidth, event, relative)
    }
}
