/*
 * Captures the workbench mode computed ref with the goLogin and openAuditionAuthorization
 * references, and hands all three, in that order, to the matching home tab function on each
 * invoke.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

internal class OpenWorkbenchAuditionAuthorization(
    private val workbenchMode: ComputedRef<String>,
    private val goLogin: KFunction<Unit>,
    private val openAuditionAuthorization: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_openWorkbenchAuditionAuthorization_fn`(workbenchMode, goLogin, openAuditionAuthorization)
    }
}
