package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Callable bound to the page setup's state; runs the success countdown.
internal class SetupStartSuccessCountdown(
    private val successTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val successCountdown: Ref<Number>,
    private val returnToLogin: KFunction<Unit>,
) : () -> Unit {

    override fun invoke() {
        // Passes the shared ObjectRef holder, so any timer the function stores there stays visible
        // to later invocations.
        GenPagesActorAccountCancel.gen_startSuccessCountdown_fn(
            successTimer,
            successCountdown,
            returnToLogin
        )
    }
}
