/*
 * Captures the workbench mode computed ref with the goLogin and openSettings references, and hands
 * all three, in that order, to the matching home tab function on each invoke.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

internal class OpenWorkbenchSettings(
    private val workbenchMode: ComputedRef<String>,
    private val goLogin: KFunction<Unit>,
    private val openSettings: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_openWorkbenchSettings_fn`(workbenchMode, goLogin, openSettings)
    }
}
