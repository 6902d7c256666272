/*
 * Binds stopCountdown, the countdown ref and the countdownTimer cell to startCountdown; the timer
 * is a Kotlin Ref cell, so a value written there persists between calls.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesLoginIndexCompanionSetupStartCountdown(private val stopCountdown: KFunction<Unit>, private val countdown: Ref<Number>, private val countdownTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>): Function0<Unit> {
    override fun invoke() {
        return GenPagesLoginIndex.`setup$lambda$20$gen_startCountdown_fn`(stopCountdown, countdown, countdownTimer)
    }
}
