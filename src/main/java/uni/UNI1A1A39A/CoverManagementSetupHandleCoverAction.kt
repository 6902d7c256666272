/*
 * Binds two computed flags plus the portrait-upload and start-generate functions so
 * handleCoverAction runs as a no-argument callback.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

// Bound reference to the page setup's local handleCoverAction function.
class CoverManagementSetupHandleCoverAction(val canGenerate: ComputedRef<Boolean>, val missingStandardPortrait: ComputedRef<Boolean>, val openPortraitUpload: KFunction<Unit>, val startGenerate: KFunction<Unit>): () -> Unit {
    override fun invoke(): Unit {
        // ComputedRef objects are passed, so the flags are read when invoked.
        return GenPagesActorCoverManagement.`setup$lambda$61$gen_handleCoverAction_fn`(this.canGenerate, this.missingStandardPortrait, this.openPortraitUpload, this.startGenerate)
    }
}
