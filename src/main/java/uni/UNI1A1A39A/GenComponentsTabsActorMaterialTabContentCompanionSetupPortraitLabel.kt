/*
 * A stateless singleton that maps a slot number to its display label through the tab content's
 * label routine.
 */
package uni.UNI1A1A39A

internal object GenComponentsTabsActorMaterialTabContentCompanionSetupPortraitLabel: (Number) -> String {
    override fun invoke(slot: Number): String {
        return GenComponentsTabsActorMaterialTabContent.gen_portraitLabel_fn(slot)
    }
}
