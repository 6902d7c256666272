/*
 * Binds the playing ref and both the pausePlayback and startPlayback functions to
 * gen_togglePlayback_fn; the two functions are passed on uncalled.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenComponentsVideoPreviewModalCompanionSetupTogglePlayback(
    private val playing: Ref<Boolean>,
    private val pausePlayback: KFunction<Unit>,
    private val startPlayback: KFunction<Unit>
) : () -> Unit {
    override fun invoke(): Unit {
        return GenComponentsVideoPreviewModal.gen_togglePlayback_fn(playing, pausePlayback, startPlayback)
    }
}
