/*
 * Binds the pauseAt function and the currentIndex ref to gen_pausePlayback_fn, giving the video
 * preview modal a no-argument function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenComponentsVideoPreviewModalCompanionSetupPausePlayback(
    private val pauseAt: KFunction<Unit>,
    private val currentIndex: Ref<Number>
) : () -> Unit {
    override fun invoke(): Unit {
        return GenComponentsVideoPreviewModal.gen_pausePlayback_fn(pauseAt, currentIndex)
    }
}
