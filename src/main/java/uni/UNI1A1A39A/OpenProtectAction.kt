/*
 * Holds the protect tab ref and two function references, and on each invoke passes all three, in
 * order, to the home tab's openProtectAction function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OpenProtectAction(
    private val protectTab: Ref<String>,
    private val openStatusAction: KFunction<Unit>,
    private val openProtectionOnboarding: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_openProtectAction_fn`(protectTab, openStatusAction, openProtectionOnboarding)
    }
}
