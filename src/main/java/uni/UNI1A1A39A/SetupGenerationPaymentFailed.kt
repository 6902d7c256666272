/*
 * Keeps the paying flag, the style awaiting payment and the failure reporter, and hands them with
 * each failure message to the page's handler.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupGenerationPaymentFailed(private val paying: Ref<Boolean>, private val pendingPaymentStyle: Ref<AuditionStyle>, private val showFailure: KFunction<Unit>): (String) -> Unit {
    override fun invoke(message: String) {
        GenPagesActorChangeShowcase.genGenerationPaymentFailedFn(this.paying, this.pendingPaymentStyle, this.showFailure, message)
    }
}
