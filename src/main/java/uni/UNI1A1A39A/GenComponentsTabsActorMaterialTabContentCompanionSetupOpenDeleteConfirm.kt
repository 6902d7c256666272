/*
 * Binds the five reactive refs that hold the delete-confirmation dialog state, so callers supply
 * only an operation, a title and a message. Each call forwards the refs, then the strings, to the
 * tab content's open routine and returns its Boolean.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenComponentsTabsActorMaterialTabContentCompanionSetupOpenDeleteConfirm(private val deleteConfirmVisible: Ref<Boolean>, private val deleteConfirmLoading: Ref<Boolean>, private val deleteConfirmOperation: Ref<String>, private val deleteConfirmTitle: Ref<String>, private val deleteConfirmMessage: Ref<String>): (String, String, String) -> Boolean {
    /**
     * The three strings are positional and share one type, so swapping operation, title or message
     * still compiles.
     */
    override fun invoke(operation: String, title: String, message: String): Boolean {
        return GenComponentsTabsActorMaterialTabContent.gen_openDeleteConfirm_fn(deleteConfirmVisible, deleteConfirmLoading, deleteConfirmOperation, deleteConfirmTitle, deleteConfirmMessage, operation, title, message)
    }
}
