/*
 * Adapts gen_scheduleResultPolling_fn into a function that accepts a callback and supplies the
 * captured pollTimer box. A value stored in that box persists for every object built with the same
 * box.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.Ref.ObjectRef

internal class GenPagesActorCertificateBeautifySetupScheduleResultPolling : (() -> Unit) -> Unit {
    private val pollTimer: ObjectRef<Number>

    constructor(pollTimer: ObjectRef<Number>) {
        this.pollTimer = pollTimer
    }

    override fun invoke(value: () -> Unit) {
        GenPagesActorCertificateBeautify.gen_scheduleResultPolling_fn(this.pollTimer, value)
    }
}
