/*
 * No-argument callable that passes the pending payment style ref, the paying flag and the failure
 * and success functions to a GenPagesActorChangeShowcase handler. It keeps no state of its own,
 * since all state lives in the shared refs.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ResumePaymentAfterValidation(private val pendingPaymentStyle: Ref<AuditionStyle?>, private val paying: Ref<Boolean>, private val generationPaymentFailed: KFunction<Unit>, private val generationPaymentSucceeded: KFunction<Unit>) : () -> Unit {
    override fun invoke() {
        return GenPagesActorChangeShowcase.`setup$lambda$56$gen_resumePaymentAfterValidation_fn`(this.pendingPaymentStyle, this.paying, this.generationPaymentFailed, this.generationPaymentSucceeded)
    }
}
