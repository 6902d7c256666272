/*
 * A touch-end handler for the progress bar. It binds the shared dragging flag and the callback
 * that updates the dragged progress.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.reflect.KFunction

internal class OnProgressTouchEndAction(
    private val progressDragging: Ref<Boolean>,
    private val updateDraggedProgress: KFunction<Unit>,
    private val seekToDraggedProgress: KFunction<Unit>
) : (Any) -> Unit {
    override fun invoke(p0: Any) {
        // Unlike the start and move handlers, this one also passes the seek callback. The raw
        // touch event is forwarded untyped as Any.
        GenComponentsVideoPreviewModal.`gen_onProgressTouchEnd_fn`(this.progressDragging, this.updateDraggedProgress, this.seekToDraggedProgress, p0)
    }
}
