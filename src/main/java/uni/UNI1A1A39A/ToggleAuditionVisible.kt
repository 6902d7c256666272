/*
 * Turns toggleAuditionVisibleFn into an (AuditionRecord) -> Unit callable. The five function
 * references and the session-version ref are bound once, and each call adds the chosen audition
 * record as the final argument.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ToggleAuditionVisible(private val isCompleted: KFunction<Boolean>, private val showFailure: KFunction<Unit>, private val auditionStatusText: KFunction<String>, private val materialSessionVersion: Ref<Number>, private val isMaterialSessionCurrent: KFunction<Boolean>, private val finishAuditionUpdate: KFunction<Unit>) : (AuditionRecord) -> Unit {
    override fun invoke(item: AuditionRecord): Unit {
        return GenComponentsTabsActorMaterialTabContent.toggleAuditionVisibleFn(isCompleted, showFailure, auditionStatusText, materialSessionVersion, isMaterialSessionCurrent, finishAuditionUpdate, item)
    }
}
