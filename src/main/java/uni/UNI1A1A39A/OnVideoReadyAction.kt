package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.Number
import kotlin.Unit

/**
 * A video-ready handler. It binds the current-index and failure refs, and forwards the Number
 * argument after them.
 */
internal class OnVideoReadyAction(
    private val currentIndex: Ref<Number>,
    private val playbackFailed: Ref<Boolean>
) : (Number) -> Unit {
    override fun invoke(p0: Number) {
        GenComponentsVideoPreviewModal.`gen_onVideoReady_fn`(this.currentIndex, this.playbackFailed, p0)
    }
}
