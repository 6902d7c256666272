/*
 * Binds the timer holder and countdown ref into a no-argument callback that hands both to the
 * login page's stop routine.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

/** Stop the countdown timer */
internal class StopCountdownAction(private val countdownTimer: ObjectRef<Number?>, private val countdown: Ref<Number>) : Function0<Unit> {
    override fun invoke() {
        GenPagesLoginIndex.`setup$lambda$20$gen_stopCountdown_fn`(countdownTimer, countdown)
    }
}
