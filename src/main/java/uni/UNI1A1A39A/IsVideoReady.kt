/*
 * Wraps the shared ready-video index list as a predicate on an index and delegates the check to
 * genIsVideoReady.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class IsVideoReady(
    val readyVideoIndexes: Ref<UTSArray<Number>>
) : Function1<Number, Boolean> {
    override fun invoke(index: Number): Boolean {
        return GenComponentsTabsMarketTabContent.genIsVideoReady(
                    this.readyVideoIndexes,
                    index
                )
    }
}
