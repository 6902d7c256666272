/*
 * A stateless predicate that delegates the material tab's auditing check for one material item.
 */
package uni.UNI1A1A39A

internal object ItemAuditing: (MaterialItem) -> Boolean {
    override fun invoke(item: MaterialItem): Boolean {
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_itemAuditing_fn`(item)
    }
}
