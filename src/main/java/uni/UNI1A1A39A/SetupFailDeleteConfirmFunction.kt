/*
 * Binds the deleteConfirmLoading Ref and a failure callback so that a String message can be
 * forwarded to the shared helper as a plain one-argument function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupFailDeleteConfirmFunction(
    private val deleteConfirmLoading: Ref<Boolean>,
    private val showFailure: KFunction<Unit>
) : Function1<String, Unit> {
    override fun invoke(message: String): Unit {
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_failDeleteConfirm_fn`(deleteConfirmLoading, showFailure, message)
    }
}
