/*
 * A touch-cancel handler for the progress bar. It binds only the dragging flag, which is also
 * shared with the start, move and end handlers.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit

internal class OnProgressTouchCancelAction(
    private val progressDragging: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        GenComponentsVideoPreviewModal.`gen_onProgressTouchCancel_fn`(this.progressDragging)
    }
}
