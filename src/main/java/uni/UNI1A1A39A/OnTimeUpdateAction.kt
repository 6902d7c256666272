/*
 * Adapts the modal's time-update routine to a two-argument handler. It binds the current index,
 * duration, dragging flag and progress refs.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.Number
import kotlin.Unit

internal class OnTimeUpdateAction(
    private val currentIndex: Ref<Number>,
    private val duration: Ref<Number>,
    private val progressDragging: Ref<Boolean>,
    private val progress: Ref<Number>
) : (Number, Any) -> Unit {
    override fun invoke(p0: Number, p1: Any) {
        // The Number argument p0 and the untyped p1 are passed after the four refs.
        GenComponentsVideoPreviewModal.`gen_onTimeUpdate_fn`(this.currentIndex, this.duration, this.progressDragging, this.progress, p0, p1)
    }
}
