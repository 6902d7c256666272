/*
 * Binds currentIndex, playbackFailed and the playAt function to gen_schedulePlayback_fn; the refs
 * are passed as objects, so their values at run time are what the method gets.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenComponentsVideoPreviewModalCompanionSetupSchedulePlayback(
    private val currentIndex: Ref<Number>,
    private val playbackFailed: Ref<Boolean>,
    private val playAt: KFunction<Unit>
) : () -> Unit {
    override fun invoke(): Unit {
        return GenComponentsVideoPreviewModal.gen_schedulePlayback_fn(currentIndex, playbackFailed, playAt)
    }
}
