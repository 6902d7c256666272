/*
 * Reports whether a portrait slot is busy by forwarding the slot and the captured portrait lookup
 * to the tab content's busy check.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

internal class GenComponentsTabsActorMaterialTabContentCompanionSetupPortraitItemBusy(private val portraitItem: KFunction<MaterialItem?>): (Number) -> Boolean {
    override fun invoke(slot: Number): Boolean {
        return GenComponentsTabsActorMaterialTabContent.gen_portraitItemBusy_fn(portraitItem, slot)
    }
}
