/*
 * Turns the modal's swiper-change routine into an event handler. It binds the refs for index,
 * playing, progress, dragging, failure and duration, plus three callbacks.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.Number
import kotlin.Unit
import kotlin.reflect.KFunction

internal class OnSwiperChangeAction(
    private val currentIndex: Ref<Number>,
    private val pauseAt: KFunction<Unit>,
    private val playing: Ref<Boolean>,
    private val progress: Ref<Number>,
    private val progressDragging: Ref<Boolean>,
    private val playbackFailed: Ref<Boolean>,
    private val duration: Ref<Number>,
    currentDurationSeconds: KFunction<out Number>,
    private val schedulePlayback: KFunction<Unit>
) : (UniSwiperChangeEvent) -> Unit {

    /**
     * KFunction is covariant in its result type. So the out projection on the constructor
     * parameter adds nothing, and this assignment needs no cast.
     */
    private val currentDurationSeconds: KFunction<Number> = currentDurationSeconds

    override fun invoke(p0: UniSwiperChangeEvent) {
        // Argument order matters because every ref shares a type with others. For example, four of
        // them are Ref<Boolean>, and swapping two would still compile.
        GenComponentsVideoPreviewModal.`gen_onSwiperChange_fn`(this.currentIndex, this.pauseAt, this.playing, this.progress, this.progressDragging, this.playbackFailed, this.duration, this.currentDurationSeconds, this.schedulePlayback, p0)
    }
}
