/*
 * Binds the loggedIn computed ref and the requireLogin callable to the account tab's openIdentity
 * method, so it can run as a plain no-argument function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

internal class GenComponentsTabsAccountTabContentCompanionSetupOpenIdentity(
    private val loggedIn: ComputedRef<Boolean>,
    private val requireLogin: KFunction<Boolean>,
) : () -> Unit {
    override fun invoke() {
        GenComponentsTabsAccountTabContent.`setup$lambda$33$gen_openIdentity_fn`(this.loggedIn, this.requireLogin);
    }
}
