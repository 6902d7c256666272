/*
 * Bundles the onboarding continue step as a no-argument function. The upload and submit flags, the
 * readiness computeds, the pending items, and the failure and submit callbacks all go to the
 * component's continueOnboarding routine.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The ComputedRef parameters are derived values, so the routine reads their current state at call
 * time, not their state at construction.
 */
internal class ContinueOnboardingAction(private val uploading: Ref<Boolean>, private val submitting: Ref<Boolean>, private val onboardingFrontReady: ComputedRef<Boolean>, private val showFailure: KFunction<Unit>, private val pendingItems: Ref<UTSArray<MaterialItem>>, private val canContinueOnboarding: ComputedRef<Boolean>, private val submitPendingMaterials: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        return GenComponentsTabsActorMaterialTabContent.gen_continueOnboarding_fn(this.uploading, this.submitting, this.onboardingFrontReady, this.showFailure, this.pendingItems, this.canContinueOnboarding, this.submitPendingMaterials)
    }
}
