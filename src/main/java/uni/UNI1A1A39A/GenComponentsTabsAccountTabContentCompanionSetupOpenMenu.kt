/*
 * Binds six pieces of account tab state and callables to openMenu, so the view can call it with a
 * single string.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenComponentsTabsAccountTabContentCompanionSetupOpenMenu(
    private val menuReady: ComputedRef<Boolean>,
    private val profileContext: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val requireLogin: KFunction<Boolean>,
    private val menuItems: ComputedRef<UTSArray<AccountMenuItem>>,
    private val switchRole: KFunction<Unit>,
    private val isProducer: ComputedRef<Boolean>,
) : (String) -> Unit {
    /**
     * The string argument goes last, after the captured values; profileContext is a mutable cell,
     * so openMenu gets its value at call time, not its value at construction.
     */
    override fun invoke(p1: String) {
        GenComponentsTabsAccountTabContent.`setup$lambda$33$gen_openMenu_fn`(this.menuReady, this.profileContext, this.requireLogin, this.menuItems, this.switchRole, this.isProducer, p1);
    }
}
