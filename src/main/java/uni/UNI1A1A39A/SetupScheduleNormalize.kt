/*
 * Wraps normalization scheduling as a no-argument callback. normalizeTimer is a mutable box, so
 * any value the handler stores in it remains for the next call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

/**
 * rotateDuration and transitionSettle are plain numbers fixed at construction.
 */
internal class `SetupScheduleNormalize`(private val normalizeTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val rotateDuration: Number, private val rotation: Ref<Number>, private val instantTransform: Ref<Boolean>, private val transitionSettle: Number) : Function0<Unit> {
    override fun invoke() {
        return GenPagesActorCertificateCrop.setupLambda17GenScheduleNormalizeFn(normalizeTimer, rotateDuration, rotation, instantTransform, transitionSettle)
    }
}
