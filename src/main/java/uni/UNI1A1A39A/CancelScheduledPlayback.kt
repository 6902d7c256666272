/*
 * Turns the shared schedule-version and timer boxes into a no-argument callable that runs
 * genCancelScheduledPlayback against them on every invocation.
 */
package uni.UNI1A1A39A

import kotlin.Unit
import kotlin.jvm.internal.Ref

internal class CancelScheduledPlayback(
    val playbackScheduleVersion: Ref.ObjectRef<Number>,
    val playbackTimer: Ref.ObjectRef<Number>
) : Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsTabsMarketTabContent.genCancelScheduledPlayback(
                    this.playbackScheduleVersion,
                    this.playbackTimer
                )
    }
}
