/*
 * Wraps the modal's close-preview routine as a no-argument function object, binding the pause
 * callback and component instance it forwards on each call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.Unit
import kotlin.reflect.KFunction

internal class ClosePreviewAction(
    private val pausePlayback: KFunction<Unit>,
    private val instance: ComponentInternalInstance
) : () -> Unit {
    override fun invoke() {
        GenComponentsVideoPreviewModal.`gen_closePreview_fn`(this.pausePlayback, this.instance)
    }
}
