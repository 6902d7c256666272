/*
 * Binds playbackFailed, the playAt function and currentIndex to gen_startPlayback_fn; the order
 * differs from the schedule wrapper's, with playAt in second place.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenComponentsVideoPreviewModalCompanionSetupStartPlayback(
    private val playbackFailed: Ref<Boolean>,
    private val playAt: KFunction<Unit>,
    private val currentIndex: Ref<Number>
) : () -> Unit {
    override fun invoke(): Unit {
        return GenComponentsVideoPreviewModal.gen_startPlayback_fn(playbackFailed, playAt, currentIndex)
    }
}
