/*
 * Bundles the saving flag, the current and initial selection and enabled refs, and the showFailure
 * callback into a no-argument callable for GenPagesActorAiAuditionAuth's persist function. Current
 * and initial values travel as separate refs of identical types, so their positions must stay
 * paired.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class Persist(
    private val saving: Ref<Boolean>,
    private val selectedIds: Ref<UTSArray<String>>,
    private val enabled: Ref<Boolean>,
    private val initialIds: Ref<UTSArray<String>>,
    private val initialEnabled: Ref<Boolean>,
    private val showFailure: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenPagesActorAiAuditionAuth.`setup$lambda$27$gen_persist_fn`(
            saving,
            selectedIds,
            enabled,
            initialIds,
            initialEnabled,
            showFailure
        )
    }
}
