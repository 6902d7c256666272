/*
 * Acts as a no-argument callback that runs the page's save helper on GenPagesActorAiAuditionAuth.
 * It captures reactive refs, one plain boolean box and three function references. Because it keeps
 * the holders and not their values, the helper reads whatever they contain when the callback is
 * invoked.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class SetupSaveAction(
    val loading: Ref<Boolean>,
    val authorizationLoaded: BooleanRef,
    val saving: Ref<Boolean>,
    val requestingCamera: Ref<Boolean>,
    val changed: ComputedRef<Boolean>,
    val enabled: Ref<Boolean>,
    val selectedIds: Ref<UTSArray<String>>,
    val showFailure: KFunction<Unit>,
    val visualValidated: Ref<Boolean>,
    val startVisualValidate: KFunction<Unit>,
    val persist: KFunction<Unit>
): Function0<Unit> {
    override fun invoke() {
        // Arguments follow constructor order, and several are Ref<Boolean>, so reordering either
        // side would silently swap flags.
        return GenPagesActorAiAuditionAuth.`setup$lambda$27$gen_save_fn`(this.loading, this.authorizationLoaded, this.saving, this.requestingCamera, this.changed, this.enabled, this.selectedIds, this.showFailure, this.visualValidated, this.startVisualValidate, this.persist)
    }
}
