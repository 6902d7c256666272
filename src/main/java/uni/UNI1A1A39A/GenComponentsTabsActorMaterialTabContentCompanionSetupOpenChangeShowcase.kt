/*
 * A stateless singleton function that passes each audition group straight to the tab content's
 * change-showcase routine.
 */
package uni.UNI1A1A39A

internal object GenComponentsTabsActorMaterialTabContentCompanionSetupOpenChangeShowcase: (AuditionGroup) -> Unit {
    override fun invoke(group: AuditionGroup) {
        return GenComponentsTabsActorMaterialTabContent.gen_openChangeShowcase_fn(group)
    }
}
