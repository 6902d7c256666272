package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.Number
import kotlin.Unit

/**
 * A video-play handler. Its constructor takes the failure ref before the playing ref, which is the
 * reverse of OnVideoErrorAction.
 */
internal class OnVideoPlayAction(
    private val currentIndex: Ref<Number>,
    private val playbackFailed: Ref<Boolean>,
    private val playing: Ref<Boolean>
) : (Number) -> Unit {
    override fun invoke(p0: Number) {
        GenComponentsVideoPreviewModal.`gen_onVideoPlay_fn`(this.currentIndex, this.playbackFailed, this.playing, p0)
    }
}
