/*
 * Wraps the shared rendered-frame index list as a Number-to-Boolean predicate whose answer comes
 * from genHasRenderedFrame for the given index.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class HasRenderedFrame(
    val renderedFrameVideoIndexes: Ref<UTSArray<Number>>
) : Function1<Number, Boolean> {
    override fun invoke(index: Number): Boolean {
        return GenComponentsTabsMarketTabContent.genHasRenderedFrame(
                    this.renderedFrameVideoIndexes,
                    index
                )
    }
}
