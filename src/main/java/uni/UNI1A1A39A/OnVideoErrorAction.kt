package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.Number
import kotlin.Unit

/**
 * A video-error handler. It binds the current-index, playing and failure refs, and forwards the
 * Number argument after them.
 */
internal class OnVideoErrorAction(
    private val currentIndex: Ref<Number>,
    private val playing: Ref<Boolean>,
    private val playbackFailed: Ref<Boolean>
) : (Number) -> Unit {
    override fun invoke(p0: Number) {
        GenComponentsVideoPreviewModal.`gen_onVideoError_fn`(this.currentIndex, this.playing, this.playbackFailed, p0)
    }
}
