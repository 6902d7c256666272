/*
 * Captures the activePanel Ref and two callbacks, then forwards them to the shared header-add
 * helper each time it is invoked.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupHandleHeaderAddFunction(
    private val activePanel: Ref<String>,
    private val goAiStyles: KFunction<Unit>,
    private val chooseMaterial: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_handleHeaderAdd_fn`(activePanel, goAiStyles, chooseMaterial)
    }
}
