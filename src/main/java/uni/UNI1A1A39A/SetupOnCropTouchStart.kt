/*
 * Forwards each touch-start event to a static handler. Along with it go the captured reactive
 * flag, the image URL ref and the trackTouches function reference.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Only the event varies between calls.
 */
internal class `SetupOnCropTouchStart`(private val submitting: Ref<Boolean>, private val imageUrl: Ref<String>, private val trackTouches: KFunction<Unit>) : Function1<UniTouchEvent, Unit> {
    override fun invoke(e: UniTouchEvent) {
        return GenPagesActorCertificateCrop.setupLambda17GenOnCropTouchStartFn(submitting, imageUrl, trackTouches, e)
    }
}
