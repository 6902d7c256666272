/*
 * Wraps the items Ref and two function references into a function object taking an index; each
 * call forwards them, then the index, to one static method on GenComponentsTabsMarketTabContent.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound callable reference to setup's local gen_pauseAt_fn
internal class PauseAtAdapter(
    private val items: Ref<UTSArray<FeedItem>>,
    private val playbackDebug: KFunction<Unit>,
    private val issueVideoCommand: KFunction<Unit>
) : (Number) -> Unit {
    override fun invoke(index: Number) {
        return GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_pauseAt_fn`(items, playbackDebug, issueVideoCommand, index)
    }
}
