/*
 * A video-pause handler. It binds only the current-index and playing refs, and forwards the Number
 * argument after them.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.Number
import kotlin.Unit

internal class OnVideoPauseAction(
    private val currentIndex: Ref<Number>,
    private val playing: Ref<Boolean>
) : (Number) -> Unit {
    override fun invoke(p0: Number) {
        GenComponentsVideoPreviewModal.`gen_onVideoPause_fn`(this.currentIndex, this.playing, p0)
    }
}
