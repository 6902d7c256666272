/*
 * Captures generation state, the cover list and three function references, and passes them
 * unchanged to GenPagesActorCoverManagement.gen_submitGenerate_fn when invoked.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SubmitGenerate (
    private val generating: Ref<Boolean>,
    private val generationRemaining: Ref<Number>,
    private val applyCoverItems: KFunction<Unit>,
    private val coverItems: Ref<UTSArray<CoverPhotoAsset>>,
    private val schedulePolling: KFunction<Unit>,
    private val refreshHistory: KFunction<Unit>
) : Function0<Unit> {
    /**
     * Keeps no state beyond its constructor references, so each call reuses the same Ref
     * instances.
     */
    override fun invoke() {
        return GenPagesActorCoverManagement.gen_submitGenerate_fn(this.generating, this.generationRemaining, this.applyCoverItems, this.coverItems, this.schedulePolling, this.refreshHistory)
    }
}
