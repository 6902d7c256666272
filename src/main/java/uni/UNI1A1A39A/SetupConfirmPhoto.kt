/*
 * Bundles the state a photo confirmation needs into a no-argument callback. Every call forwards
 * all fifteen captured values, in constructor order, to one static handler. Three of them are
 * function references that are passed along and never called here.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The two canvas ids, the frame sizes and outputScale are fixed when the callback is built.
 * Building a new instance is the only way to change them.
 */
internal class `SetupConfirmPhoto`(private val submitting: Ref<Boolean>, private val imageUrl: Ref<String>, private val showFailure: KFunction<Unit>, private val certificate: Ref<ActorCertificate>, private val onCropTouchCancel: KFunction<Unit>, private val cropCanvasId: String, private val rotation: Ref<Number>, private val frameWidth: Number, private val frameHeight: Number, private val outputScale: Number, private val zoom: Ref<Number>, private val offsetX: Ref<Number>, private val offsetY: Ref<Number>, private val certificateCanvasId: String, private val backToCertificate: KFunction<Unit>) : Function0<Unit> {
    override fun invoke() {
        return GenPagesActorCertificateCrop.setupLambda17GenConfirmPhotoFn(submitting, imageUrl, showFailure, certificate, onCropTouchCancel, cropCanvasId, rotation, frameWidth, frameHeight, outputScale, zoom, offsetX, offsetY, certificateCanvasId, backToCertificate)
    }
}
