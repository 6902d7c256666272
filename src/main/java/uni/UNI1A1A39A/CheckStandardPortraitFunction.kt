/*
 * Zero-argument callback that forwards six captured reactive values, including one computed flag,
 * to GenPagesMarketIndex each time it runs.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class CheckStandardPortraitFunction(
    private val portraitPromptDone: Ref<Boolean>,
    private val portraitChecking: Ref<Boolean>,
    private val canPromptPortrait: ComputedRef<Boolean>,
    private val standardDialogVisible: Ref<Boolean>,
    private val portraitSheetVisible: Ref<Boolean>,
    private val activeIndex: Ref<Number>
) : Function0<Unit> {
    override fun invoke() {
        // Nothing is copied: the callee gets the same Ref objects, so changes it makes are visible
        // wherever those Refs are read.
        GenPagesMarketIndex.setupLambda47GenCheckStandardPortraitFn(this.portraitPromptDone, this.portraitChecking, this.canPromptPortrait, this.standardDialogVisible, this.portraitSheetVisible, this.activeIndex)
    }
}
