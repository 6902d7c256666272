/*
 * Packages three shared reactive refs as a callable that takes a FeedPage, so each page can be
 * passed on with them to genAppendPage.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class AppendPage(
    val feedSessionId: Ref<String>,
    val hasNext: Ref<Boolean>,
    val items: Ref<UTSArray<FeedItem>>
) : Function1<FeedPage, Unit> {
    override fun invoke(page: FeedPage): Unit {
        return GenComponentsTabsMarketTabContent.genAppendPage(
                    this.feedSessionId,
                    this.hasNext,
                    this.items,
                    page
                )
    }
}
