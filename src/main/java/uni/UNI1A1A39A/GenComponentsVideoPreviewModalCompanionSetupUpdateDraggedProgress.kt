/*
 * Binds progressFromTouch and the progress ref to gen_updateDraggedProgress_fn; the caller
 * supplies the touch event and the relative flag, which are passed on after the captured values.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenComponentsVideoPreviewModalCompanionSetupUpdateDraggedProgress(
    private val progressFromTouch: KFunction<Number>,
    private val progress: Ref<Number>
) : (UniTouchEvent, Boolean) -> Unit {
    override fun invoke(event: UniTouchEvent, relative: Boolean): Unit {
        return GenComponentsVideoPreviewModal.gen_updateDraggedProgress_fn(progressFromTouch, progress, event, relative)
    }
}
