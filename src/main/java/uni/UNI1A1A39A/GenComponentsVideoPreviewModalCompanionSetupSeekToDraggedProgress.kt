/*
 * Binds the duration, seek time, progress and index refs plus issueVideoCommand to
 * gen_seekToDraggedProgress_fn as a no-argument function. Four of the captured values are
 * Ref<Number>, so a swapped argument order would still compile.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenComponentsVideoPreviewModalCompanionSetupSeekToDraggedProgress(
    private val duration: Ref<Number>,
    private val videoSeekTime: Ref<Number>,
    private val progress: Ref<Number>,
    private val issueVideoCommand: KFunction<Unit>,
    private val currentIndex: Ref<Number>
) : () -> Unit {
    override fun invoke(): Unit {
        return GenComponentsVideoPreviewModal.gen_seekToDraggedProgress_fn(duration, videoSeekTime, progress, issueVideoCommand, currentIndex)
    }
}
