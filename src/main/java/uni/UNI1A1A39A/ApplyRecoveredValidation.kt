/*
 * Packages page state and two callbacks into a no-argument callable that passes them, unchanged
 * and in constructor order, to GenPagesActorAiAuditionAuth's applyRecoveredValidation function. It
 * keeps references to the ObjectRef, BooleanRef and Ref holders, not copies of their contents, so
 * the forwarded call sees whatever those holders contain when it runs, not what they held at
 * construction.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

class ApplyRecoveredValidation(
    private val recoveredValidation: ObjectRef<AuditionVisualReturn?>,
    private val loading: Ref<Boolean>,
    private val authorizationLoaded: BooleanRef,
    private val enabled: Ref<Boolean>,
    private val selectedIds: Ref<UTSArray<String>>,
    private val showFailure: KFunction<Unit>,
    private val visualValidated: Ref<Boolean>,
    private val pendingSave: Ref<Boolean>,
    private val persist: KFunction<Unit>,
    private val styles: Ref<UTSArray<AuditionStyle>>
) : () -> Unit {
    override fun invoke() {
        // Argument order must match the static function's parameters: four arguments are
        // Ref<Boolean> and two are KFunction<Unit>, so swapping two of them would still compile.
        GenPagesActorAiAuditionAuth.`setup$lambda$27$gen_applyRecoveredValidation_fn`(
            recoveredValidation,
            loading,
            authorizationLoaded,
            enabled,
            selectedIds,
            showFailure,
            visualValidated,
            pendingSave,
            persist,
            styles
        )
    }
}
