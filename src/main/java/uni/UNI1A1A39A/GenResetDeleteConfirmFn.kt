/*
 * Packs the four refs that hold a pending delete confirmation (its operation, record, single item
 * and item list) into one reset callable that takes no arguments.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenResetDeleteConfirmFn(
    private val deleteConfirmOperation: Ref<String>,
    private val deleteConfirmRecord: Ref<AuditionRecord>,
    private val deleteConfirmItem: Ref<MaterialItem>,
    private val deleteConfirmItems: Ref<UTSArray<MaterialItem>>
) : () -> Unit {
    /**
     * It takes no argument, so callers need not know which of the four refs currently hold data.
     */
    override fun invoke() {
        GenComponentsTabsActorMaterialTabContent.setupLambda246GenResetDeleteConfirmFn(deleteConfirmOperation, deleteConfirmRecord, deleteConfirmItem, deleteConfirmItems)
    }
}
