/*
 * No-argument callback that holds the save-related flags, the selected ids and the persist and
 * showFailure references. When invoked, it hands all of them to the page's visual-validation
 * helper.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupStartVisualValidateAction(
    val saving: Ref<Boolean>,
    val pendingSave: Ref<Boolean>,
    val visualValidated: Ref<Boolean>,
    val persist: KFunction<Unit>,
    val selectedIds: Ref<UTSArray<String>>,
    val enabled: Ref<Boolean>,
    val showFailure: KFunction<Unit>
): Function0<Unit> {
    override fun invoke() {
        // Three arguments share the Ref<Boolean> type, so only their position keeps saving,
        // pendingSave and visualValidated apart.
        return GenPagesActorAiAuditionAuth.`setup$lambda$27$gen_startVisualValidate_fn`(this.saving, this.pendingSave, this.visualValidated, this.persist, this.selectedIds, this.enabled, this.showFailure)
    }
}
