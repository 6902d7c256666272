/*
 * Wraps four captured values, including a fixed detailCacheKey string, into a function object
 * taking a FeedItem; each call forwards them and the item to one static method.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound callable reference to setup's local gen_openActorDetails_fn
internal class OpenActorDetailsAdapter(
    private val pauseAt: KFunction<Unit>,
    private val currentIndex: Ref<Number>,
    private val detailCacheKey: String,
    private val resumeCurrentPlayback: KFunction<Unit>
) : (FeedItem) -> Unit {
    override fun invoke(item: FeedItem) {
        // The item goes last, after the captured values.
        return GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_openActorDetails_fn`(pauseAt, currentIndex, detailCacheKey, resumeCurrentPlayback, item)
    }
}
