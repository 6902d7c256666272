/*
 * Gives genClearRenderedFrame a one-argument form by holding the shared list of rendered-frame
 * indexes and supplying it with each index passed in.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ClearRenderedFrame(
    val renderedFrameVideoIndexes: Ref<UTSArray<Number>>
) : Function1<Number, Unit> {
    override fun invoke(index: Number): Unit {
        return GenComponentsTabsMarketTabContent.genClearRenderedFrame(
                    this.renderedFrameVideoIndexes,
                    index
                )
    }
}
