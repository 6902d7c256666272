/*
 * Captures the same three values as PauseAtAdapter and takes an index the same way. Each call
 * forwards to a separate method, gen_playAt_fn, on GenComponentsTabsMarketTabContent.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound callable reference to setup's local gen_playAt_fn
internal class PlayAtAdapter(
    private val items: Ref<UTSArray<FeedItem>>,
    private val playbackDebug: KFunction<Unit>,
    private val issueVideoCommand: KFunction<Unit>
) : (Number) -> Unit {
    override fun invoke(index: Number) {
        return GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_playAt_fn`(items, playbackDebug, issueVideoCommand, index)
    }
}
