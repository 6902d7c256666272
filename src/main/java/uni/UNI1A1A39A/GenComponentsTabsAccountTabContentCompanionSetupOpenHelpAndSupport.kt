/*
 * Stateless singleton: invoking it runs the account tab's openHelpAndSupport method with no
 * arguments.
 */
package uni.UNI1A1A39A

internal object GenComponentsTabsAccountTabContentCompanionSetupOpenHelpAndSupport : () -> Unit {
    override fun invoke() {
        GenComponentsTabsAccountTabContent.`setup$lambda$33$gen_openHelpAndSupport_fn`();
    }
}
