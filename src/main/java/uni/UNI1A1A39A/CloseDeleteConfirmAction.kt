/*
 * Closes the delete confirmation as a no-argument function. It passes the loading flag, the
 * visibility flag and the reset callback to the component's closeDeleteConfirm routine.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class CloseDeleteConfirmAction(private val deleteConfirmLoading: Ref<Boolean>, private val deleteConfirmVisible: Ref<Boolean>, private val resetDeleteConfirm: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        return GenComponentsTabsActorMaterialTabContent.gen_closeDeleteConfirm_fn(this.deleteConfirmLoading, this.deleteConfirmVisible, this.resetDeleteConfirm)
    }
}
