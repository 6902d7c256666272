/*
 * Bundles the selection state into a no-argument callable, so a caller can fire the select-all
 * toggle without holding any of the reactive values it needs.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/** Forwards to the component's generated select-all toggle helper with the captured state. */
internal class ToggleSelectAllFunction internal constructor(
    private val managing: Ref<Boolean>,
    private val allManageableSelected: ComputedRef<Boolean>,
    private val selectedKeys: Ref<UTSArray<String>>,
    private val manageableItems: ComputedRef<UTSArray<MaterialItem>>
) : () -> Unit {
    override fun invoke() {
        // Refs are passed rather than their values, so the helper sees the selection as it stands
        // at each call.
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_toggleSelectAll_fn`(managing, allManageableSelected, selectedKeys, manageableItems)
    }
}
