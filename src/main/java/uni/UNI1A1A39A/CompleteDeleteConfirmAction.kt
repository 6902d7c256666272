/*
 * Takes the same captured state as CloseDeleteConfirmAction but calls completeDeleteConfirm
 * instead. The two classes differ only in which routine handles the confirmation.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class CompleteDeleteConfirmAction(private val deleteConfirmLoading: Ref<Boolean>, private val deleteConfirmVisible: Ref<Boolean>, private val resetDeleteConfirm: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        return GenComponentsTabsActorMaterialTabContent.gen_completeDeleteConfirm_fn(this.deleteConfirmLoading, this.deleteConfirmVisible, this.resetDeleteConfirm)
    }
}
