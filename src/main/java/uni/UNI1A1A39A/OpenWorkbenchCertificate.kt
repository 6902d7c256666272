/*
 * Captures the workbench mode computed ref with the goLogin and openCertificate references, and
 * hands all three, in that order, to the matching home tab function on each invoke.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

internal class OpenWorkbenchCertificate(
    private val workbenchMode: ComputedRef<String>,
    private val goLogin: KFunction<Unit>,
    private val openCertificate: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_openWorkbenchCertificate_fn`(workbenchMode, goLogin, openCertificate)
    }
}
