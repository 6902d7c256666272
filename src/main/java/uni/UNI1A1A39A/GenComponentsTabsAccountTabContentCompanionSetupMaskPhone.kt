/*
 * A stateless singleton that passes a phone string to the account tab's maskPhone method and
 * returns its result.
 */
package uni.UNI1A1A39A

internal object GenComponentsTabsAccountTabContentCompanionSetupMaskPhone : (String) -> String {
    override fun invoke(p1: String): String {
        return GenComponentsTabsAccountTabContent.`setup$lambda$33$gen_maskPhone_fn`(p1);
    }
}
