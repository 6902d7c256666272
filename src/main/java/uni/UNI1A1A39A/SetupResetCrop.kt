/*
 * Bundles reset-related state into a no-argument callback that forwards it to a static handler.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * canReset is a computed ref, so its value is derived by the framework rather than assigned. The
 * two function references are passed along uncalled.
 */
internal class `SetupResetCrop`(private val submitting: Ref<Boolean>, private val canReset: ComputedRef<Boolean>, private val onCropTouchCancel: KFunction<Unit>, private val zoom: Ref<Number>, private val offsetX: Ref<Number>, private val offsetY: Ref<Number>, private val rotation: Ref<Number>, private val scheduleNormalize: KFunction<Unit>) : Function0<Unit> {
    override fun invoke() {
        return GenPagesActorCertificateCrop.setupLambda17GenResetCropFn(submitting, canReset, onCropTouchCancel, zoom, offsetX, offsetY, rotation, scheduleNormalize)
    }
}
