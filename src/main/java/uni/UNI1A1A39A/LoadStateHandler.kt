/*
 * Wraps the page's loading flag, error message, onboarding state, computed phase and two follow-up
 * functions (open material, load phase resources) in one no-argument callback that forwards them
 * all to the page's load-state function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class LoadStateHandler(
    val loading: Ref<Boolean>,
    val errorMessage: Ref<String>,
    val state: Ref<OnboardingState>,
    val phase: ComputedRef<String>,
    val openMaterial: KFunction<Unit>,
    val loadPhaseResources: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenPagesActorOnboarding.gen_loadState_fn(this.loading, this.errorMessage, this.state, this.phase, this.openMaterial, this.loadPhaseResources)
    }
}
