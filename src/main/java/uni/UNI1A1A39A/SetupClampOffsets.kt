/*
 * Captures crop-view state as a no-argument callback that passes it to a static handler.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

/**
 * Frame width and height are plain numbers fixed at construction. The Ref arguments are passed as
 * the same holders, so any value the handler assigns to them is seen by everything else holding
 * those refs.
 */
internal class `SetupClampOffsets`(private val rotation: Ref<Number>, private val frameWidth: Number, private val frameHeight: Number, private val zoom: Ref<Number>, private val offsetX: Ref<Number>, private val offsetY: Ref<Number>) : Function0<Unit> {
    override fun invoke() {
        return GenPagesActorCertificateCrop.setupLambda17GenClampOffsetsFn(rotation, frameWidth, frameHeight, zoom, offsetX, offsetY)
    }
}
