/*
 * Finds the slot for a pending item. It forwards the item and the captured general slot lookup to
 * the tab content's pending-item routine.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

internal class GenComponentsTabsActorMaterialTabContentCompanionSetupPortraitSlotForPendingItem(private val portraitSlotForItem: KFunction<Number>): (MaterialItem) -> Number {
    override fun invoke(item: MaterialItem): Number {
        return GenComponentsTabsActorMaterialTabContent.gen_portraitSlotForPendingItem_fn(portraitSlotForItem, item)
    }
}
