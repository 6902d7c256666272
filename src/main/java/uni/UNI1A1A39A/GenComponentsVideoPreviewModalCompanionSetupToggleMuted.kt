/*
 * Binds the muted ref and the schedulePlayback function to gen_toggleMuted_fn as a no-argument
 * function value.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenComponentsVideoPreviewModalCompanionSetupToggleMuted(
    private val muted: Ref<Boolean>,
    private val schedulePlayback: KFunction<Unit>
) : () -> Unit {
    override fun invoke(): Unit {
        return GenComponentsVideoPreviewModal.gen_toggleMuted_fn(muted, schedulePlayback)
    }
}
