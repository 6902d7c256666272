/*
 * Wraps the market tab's initial-load routine as a one-argument function value. Each invoke passes
 * the held flags, version counter, error text, item list and two function references, plus the
 * caller's boolean, to a static method on GenComponentsTabsMarketTabContent, which does the work.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.UTSArray
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class LoadInitial(
    val feedDisposed: BooleanRef,
    val loading: Ref<Boolean>,
    val feedRequestVersion: ObjectRef<Number>,
    val loadingMore: Ref<Boolean>,
    val pullRefreshing: Ref<Boolean>,
    val initialLoadSettled: Ref<Boolean>,
    val networkRefreshPending: BooleanRef,
    val feedError: Ref<String>,
    val applyInitialPage: KFunction<Unit>,
    val items: Ref<UTSArray<FeedItem>>,
    val showFeedError: KFunction<Unit>
) : Function1<Boolean, Unit> {
    override fun invoke(allowNonEmptyReplace: Boolean) {
        GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_loadInitial_fn`(feedDisposed, loading, feedRequestVersion, loadingMore, pullRefreshing, initialLoadSettled, networkRefreshPending, feedError, applyInitialPage, items, showFeedError, allowNonEmptyReplace)
    }
}
