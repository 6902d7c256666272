package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Shared callable reference to setup's local gen_playbackDebug_fn
internal object PlaybackDebugAdapter : (String) -> Unit {
    /**
     * A single shared object that captures nothing, so one instance serves every caller and every
     * message.
     */
    override fun invoke(message: String) {
        return GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_playbackDebug_fn`(message)
    }
}
