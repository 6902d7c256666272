/*
 * Relays each touch-move event to one static handler, together with the gesture state captured at
 * construction. The reactive refs and the ObjectRef boxes are passed as the same holders, so any
 * value the handler stores in them is still there for the next move event handled by this
 * instance.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * maxZoom is a number captured once, unlike zoom, which is a reactive ref. trackTouches and
 * clampOffsets are passed as references and are not called here.
 */
internal class `SetupOnCropTouchMove`(private val submitting: Ref<Boolean>, private val gesturing: Ref<Boolean>, private val touchCount: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val trackTouches: KFunction<Unit>, private val lastTouchX: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val lastTouchY: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val lastTouchDistance: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val zoom: Ref<Number>, private val maxZoom: Number, private val offsetX: Ref<Number>, private val offsetY: Ref<Number>, private val clampOffsets: KFunction<Unit>) : Function1<UniTouchEvent, Unit> {
    override fun invoke(e: UniTouchEvent) {
        return GenPagesActorCertificateCrop.setupLambda17GenOnCropTouchMoveFn(submitting, gesturing, touchCount, trackTouches, lastTouchX, lastTouchY, lastTouchDistance, zoom, maxZoom, offsetX, offsetY, clampOffsets, e)
    }
}
