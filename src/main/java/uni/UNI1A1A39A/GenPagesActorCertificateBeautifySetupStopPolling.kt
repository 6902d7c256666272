/*
 * Wraps gen_stopPolling_fn as a no-argument action over two mutable Number boxes. Both are
 * ObjectRef instances held by reference, so any value the shared function stores in them persists
 * for every other holder.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.Ref.ObjectRef

internal class GenPagesActorCertificateBeautifySetupStopPolling : () -> Unit {
    private val pollTimer: ObjectRef<Number>
    private val resultRequestVersion: ObjectRef<Number>

    constructor(pollTimer: ObjectRef<Number>, resultRequestVersion: ObjectRef<Number>) {
        this.pollTimer = pollTimer
        this.resultRequestVersion = resultRequestVersion
    }

    override fun invoke() {
        GenPagesActorCertificateBeautify.gen_stopPolling_fn(this.pollTimer, this.resultRequestVersion)
    }
}
