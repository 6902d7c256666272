/*
 * A predicate over material items that passes the captured reactive list of manageable items,
 * together with the item, to the material tab's check.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray

internal class IsManageable: (MaterialItem) -> Boolean {
    private val manageableItems: ComputedRef<UTSArray<MaterialItem>>
    constructor(manageableItems: ComputedRef<UTSArray<MaterialItem>>) {
        this.manageableItems = manageableItems
    }
    override fun invoke(item: MaterialItem): Boolean {
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_isManageable_fn`(this.manageableItems, item)
    }
}
