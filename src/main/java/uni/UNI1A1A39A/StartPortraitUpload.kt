/*
 * Captures two dialog visibility refs and, when invoked, passes both to
 * GenPagesMarketIndex.gen_startPortraitUpload_fn.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class StartPortraitUpload(private val standardDialogVisible: Ref<Boolean>, private val portraitSheetVisible: Ref<Boolean>): Function0<Unit?> {
    override fun invoke() {
        return GenPagesMarketIndex.gen_startPortraitUpload_fn(this.standardDialogVisible, this.portraitSheetVisible);
    }
}
