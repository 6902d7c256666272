/*
 * Adapts a one-argument MaterialItem callback into a call on
 * GenComponentsTabsActorMaterialTabContent, passing the captured references first and the item
 * last.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Holds the Ref objects themselves, so the helper reads their current values on each call.
 */
internal class SetupDeleteStatusItemFunction(
    private val portraitSlotForItem: KFunction<Number>,
    private val managing: Ref<Boolean>,
    private val openDeleteConfirm: KFunction<Boolean>,
    private val deleteConfirmItem: Ref<MaterialItem>
) : Function1<MaterialItem, Unit> {
    override fun invoke(item: MaterialItem): Unit {
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_deleteStatusItem_fn`(portraitSlotForItem, managing, openDeleteConfirm, deleteConfirmItem, item)
    }
}
