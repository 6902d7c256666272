/*
 * Function object that closes the portrait sheet by passing its visibility ref to the component's
 * routine.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class ClosePortraitSheetAction(private val portraitSheetVisible: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        return GenComponentsTabsActorMaterialTabContent.gen_closePortraitSheet_fn(this.portraitSheetVisible)
    }
}
