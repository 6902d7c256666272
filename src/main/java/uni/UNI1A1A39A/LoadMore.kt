/*
 * Packages the market tab's load-more routine as a no-argument function value. Invoke forwards the
 * held flags, item list, version counter, session id and function references to a static method on
 * GenComponentsTabsMarketTabContent.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class LoadMore(
    val loadingMore: Ref<Boolean>,
    val hasNext: Ref<Boolean>,
    val items: Ref<UTSArray<FeedItem>>,
    val feedRequestVersion: ObjectRef<Number>,
    val feedSessionId: Ref<String>,
    val feedDisposed: BooleanRef,
    val appendPage: KFunction<Unit>,
    val showFeedError: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() {
        GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_loadMore_fn`(loadingMore, hasNext, items, feedRequestVersion, feedSessionId, feedDisposed, appendPage, showFeedError)
    }
}
