/*
 * Binds the recoveredValidation box, two reactive flags and two callbacks into a no-argument
 * callable for GenPagesActorAiAuditionAuth's consumeValidationResult function. Holding the
 * ObjectRef box rather than its nullable element lets the call read a result stored after this
 * object was built.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

class ConsumeValidationResult(
    private val recoveredValidation: ObjectRef<AuditionVisualReturn?>,
    private val applyRecoveredValidation: KFunction<Unit>,
    private val pendingSave: Ref<Boolean>,
    private val visualValidated: Ref<Boolean>,
    private val persist: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenPagesActorAiAuditionAuth.`setup$lambda$27$gen_consumeValidationResult_fn`(
            recoveredValidation,
            applyRecoveredValidation,
            pendingSave,
            visualValidated,
            persist
        )
    }
}
