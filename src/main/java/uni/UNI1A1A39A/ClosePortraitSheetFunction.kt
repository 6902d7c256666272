/*
 * Zero-argument callback that passes the captured portrait-sheet visibility Ref to
 * GenPagesMarketIndex when invoked.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class ClosePortraitSheetFunction(
    private val portraitSheetVisible: Ref<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        GenPagesMarketIndex.setupLambda47GenClosePortraitSheetFn(this.portraitSheetVisible)
    }
}
