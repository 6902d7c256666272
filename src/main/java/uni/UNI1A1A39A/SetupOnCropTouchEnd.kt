/*
 * Turns each touch-end event into a call on a static handler. It passes along the captured
 * reactive flag and the trackTouches function reference.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The event is the only input that changes per call; both other values are fixed for each
 * instance.
 */
internal class `SetupOnCropTouchEnd`(private val submitting: Ref<Boolean>, private val trackTouches: KFunction<Unit>) : Function1<UniTouchEvent, Unit> {
    override fun invoke(e: UniTouchEvent) {
        return GenPagesActorCertificateCrop.setupLambda17GenOnCropTouchEndFn(submitting, trackTouches, e)
    }
}
