/*
 * A predicate that reports whether a material item is pending by passing the item and the captured
 * portrait submitting function reference to the material tab's check.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

internal class ItemPending: (MaterialItem) -> Boolean {
    private val portraitSubmitting: KFunction<Boolean>
    constructor(portraitSubmitting: KFunction<Boolean>) {
        this.portraitSubmitting = portraitSubmitting
    }
    override fun invoke(item: MaterialItem): Boolean {
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_itemPending_fn`(this.portraitSubmitting, item)
    }
}
