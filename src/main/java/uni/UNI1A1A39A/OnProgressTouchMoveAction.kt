/*
 * A touch-move handler for the progress bar. It binds the dragging flag and the progress-update
 * callback, the same pair the start handler binds.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.reflect.KFunction

internal class OnProgressTouchMoveAction(
    private val progressDragging: Ref<Boolean>,
    private val updateDraggedProgress: KFunction<Unit>
) : (Any) -> Unit {
    override fun invoke(p0: Any) {
        GenComponentsVideoPreviewModal.`gen_onProgressTouchMove_fn`(this.progressDragging, this.updateDraggedProgress, p0)
    }
}
