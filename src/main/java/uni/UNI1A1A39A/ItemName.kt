/*
 * A stateless function that returns the name string the material tab derives for a material item.
 */
package uni.UNI1A1A39A

internal object ItemName: (MaterialItem) -> String {
    override fun invoke(item: MaterialItem): String {
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_itemName_fn`(item)
    }
}
