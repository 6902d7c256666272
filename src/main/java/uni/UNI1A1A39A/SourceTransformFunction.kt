package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

// Function reference to the crop page's local sourceTransform function, bound to the captured crop state.
internal class SourceTransformFunction(private val `$rotation`: Ref<Number>, private val FRAME_WIDTH: Number, private val FRAME_HEIGHT: Number, private val `$zoom`: Ref<Number>, private val `$offsetX`: Ref<Number>, private val `$offsetY`: Ref<Number>) : () -> String {
    override fun invoke(): String {
        // Passes the refs themselves rather than their values, so each call sees the current
        // rotation, zoom and offsets.
        return GenPagesActorCertificateCrop.`setup$lambda$17$gen_sourceTransform_fn`(`$rotation`, FRAME_WIDTH, FRAME_HEIGHT, `$zoom`, `$offsetX`, `$offsetY`)
    }
}
