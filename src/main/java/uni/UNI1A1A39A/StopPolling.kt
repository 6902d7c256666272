/*
 * Two callables each hold a shared ObjectRef timer box and delegate to the stopPolling handler of
 * either GenPagesActorChangeShowcase or GenPagesActorCoverManagement.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.Ref.ObjectRef

internal class StopPolling(private val pollTimer: ObjectRef<Number>) : () -> Unit {
    override fun invoke() {
        return GenPagesActorChangeShowcase.`setup$lambda$56$gen_stopPolling_fn`(this.pollTimer)
    }
}

/**
 * The box here holds a nullable Number, while the box in StopPolling cannot hold null.
 */
internal class CoverStopPolling (
    private val pollTimer: ObjectRef<Number?>
) : Function0<Unit> {
    override fun invoke() {
        return GenPagesActorCoverManagement.gen_stopPolling_fn(this.pollTimer)
    }
}
