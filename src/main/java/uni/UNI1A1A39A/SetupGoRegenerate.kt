/*
 * Holds the busy flags, the style id, the pending payment style and both payment-outcome
 * callbacks, and on a no-argument call forwards them to the page's regenerate logic.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupGoRegenerate(private val loading: Ref<Boolean>, private val switching: Ref<Boolean>, private val paying: Ref<Boolean>, private val styleId: Ref<String>, private val generationPaymentFailed: KFunction<Unit>, private val pendingPaymentStyle: Ref<AuditionStyle>, private val generationPaymentSucceeded: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        GenPagesActorChangeShowcase.genGoRegenerateFn(this.loading, this.switching, this.paying, this.styleId, this.generationPaymentFailed, this.pendingPaymentStyle, this.generationPaymentSucceeded)
    }
}
