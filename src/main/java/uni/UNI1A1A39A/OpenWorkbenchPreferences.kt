/*
 * Captures the workbench mode computed ref with the goLogin and openPreferences references, and
 * hands all three, in that order, to the matching home tab function on each invoke.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

internal class OpenWorkbenchPreferences(
    private val workbenchMode: ComputedRef<String>,
    private val goLogin: KFunction<Unit>,
    private val openPreferences: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_openWorkbenchPreferences_fn`(workbenchMode, goLogin, openPreferences)
    }
}
