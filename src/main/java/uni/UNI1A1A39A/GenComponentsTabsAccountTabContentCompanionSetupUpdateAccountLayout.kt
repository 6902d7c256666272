/*
 * Binds the windowWidth and safeTop refs to updateAccountLayout as a no-argument function; the
 * refs go on as live objects, not as their current numbers.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenComponentsTabsAccountTabContentCompanionSetupUpdateAccountLayout(
    private val windowWidth: Ref<Number>,
    private val safeTop: Ref<Number>,
) : () -> Unit {
    override fun invoke() {
        GenComponentsTabsAccountTabContent.`setup$lambda$33$gen_updateAccountLayout_fn`(this.windowWidth, this.safeTop);
    }
}
