/*
 * Adapts a rotation step into a call on a static handler. The change in degrees is the only value
 * supplied per call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The three function references and two refs are captured once. deltaDegrees is appended last when
 * forwarding.
 */
internal class `SetupRotate`(private val submitting: Ref<Boolean>, private val onCropTouchCancel: KFunction<Unit>, private val rotation: Ref<Number>, private val clampOffsets: KFunction<Unit>, private val scheduleNormalize: KFunction<Unit>) : Function1<Number, Unit> {
    override fun invoke(deltaDegrees: Number) {
        return GenPagesActorCertificateCrop.setupLambda17GenRotateFn(submitting, onCropTouchCancel, rotation, clampOffsets, scheduleNormalize, deltaDegrees)
    }
}
