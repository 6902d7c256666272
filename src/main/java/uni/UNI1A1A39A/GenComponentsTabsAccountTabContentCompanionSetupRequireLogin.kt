/*
 * Binds the loggedIn computed ref to requireLogin and returns its Boolean answer to the caller
 * unchanged.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef

internal class GenComponentsTabsAccountTabContentCompanionSetupRequireLogin(
    private val loggedIn: ComputedRef<Boolean>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return GenComponentsTabsAccountTabContent.`setup$lambda$33$gen_requireLogin_fn`(this.loggedIn);
    }
}
