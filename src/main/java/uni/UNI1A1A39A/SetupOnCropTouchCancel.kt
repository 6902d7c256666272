/*
 * Forwards a touch-counter box and a reactive flag to a static touch-cancel handler.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

/**
 * touchCount is a plain mutable box rather than a reactive ref, so any callback given the same box
 * sees its updates.
 */
internal class `SetupOnCropTouchCancel`(private val touchCount: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val gesturing: Ref<Boolean>) : Function0<Unit> {
    override fun invoke() {
        return GenPagesActorCertificateCrop.setupLambda17GenOnCropTouchCancelFn(touchCount, gesturing)
    }
}
