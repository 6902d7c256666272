/*
 * Wraps the loading flag and loadInitial into a no-argument callback that forwards both to a
 * GenComponentsTabsMarketTabContent helper on each call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class RefreshFeedAction(
    private val loading: Ref<Boolean>,
    private val loadInitial: KFunction<Unit>
) : (() -> Unit) {
    override fun invoke() {
        GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_refreshFeed_fn`(loading, loadInitial)
    }
}
