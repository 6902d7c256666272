package uni.UNI1A1A39A

import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Keeps the shared pollTimer box, so changes reach every holder.
 */
internal class StopPolling (
    private val pollTimer: ObjectRef<Number?>
) : Function0<Unit> {
    override fun invoke() {
        return GenPagesActorCoverManagement.gen_stopPolling_fn(this.pollTimer)
    }
}
