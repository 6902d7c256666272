/*
 * Zero-argument callback that hands the captured portrait-sheet visibility Ref to
 * GenPagesMarketIndex each time it is invoked.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class OnPortraitSubmittedFunction(
    private val portraitSheetVisible: Ref<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        GenPagesMarketIndex.setupLambda47GenOnPortraitSubmittedFn(this.portraitSheetVisible)
    }
}
