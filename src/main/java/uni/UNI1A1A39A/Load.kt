/*
 * Collects the loading flags, style list, current and initial enabled and selection refs, and two
 * callbacks into a no-argument callable for GenPagesActorAiAuditionAuth's load function.
 * applyRecoveredValidation arrives as a callback, so that step is reached through load rather than
 * invoked here.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

class Load(
    private val loading: Ref<Boolean>,
    private val authorizationLoaded: BooleanRef,
    private val applyRecoveredValidation: KFunction<Unit>,
    private val showFailure: KFunction<Unit>,
    private val styles: Ref<UTSArray<AuditionStyle>>,
    private val enabled: Ref<Boolean>,
    private val initialEnabled: Ref<Boolean>,
    private val visualValidated: Ref<Boolean>,
    private val selectedIds: Ref<UTSArray<String>>,
    private val initialIds: Ref<UTSArray<String>>
) : () -> Unit {
    override fun invoke() {
        // Ten arguments go out in constructor order; enabled and initialEnabled, like selectedIds
        // and initialIds, share a type, so swapping either pair would compile unnoticed.
        GenPagesActorAiAuditionAuth.`setup$lambda$27$gen_load_fn`(
            loading,
            authorizationLoaded,
            applyRecoveredValidation,
            showFailure,
            styles,
            enabled,
            initialEnabled,
            visualValidated,
            selectedIds,
            initialIds
        )
    }
}
