/*
 * Wraps three captured values into a no-argument function object; each call forwards them to one
 * static method on GenComponentsTabsMarketTabContent.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound callable reference to setup's local gen_openCurrentActorDetails_fn
internal class OpenCurrentActorDetailsAdapter(
    private val currentIndex: Ref<Number>,
    private val items: Ref<UTSArray<FeedItem>>,
    private val openActorDetails: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        // No item is passed in; the method receives the items and currentIndex Refs instead.
        return GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_openCurrentActorDetails_fn`(currentIndex, items, openActorDetails)
    }
}
