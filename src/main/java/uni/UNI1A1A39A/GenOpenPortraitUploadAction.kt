/*
 * Packs two Boolean refs into a no-argument callable whose call passes them unchanged, in this
 * order, to gen_openPortraitUpload_fn.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

class GenOpenPortraitUploadAction(
    private val standardDialogVisible: Ref<Boolean>,
    private val portraitSheetVisible: Ref<Boolean>,
    ) : () -> Unit {
    
    override fun invoke() {
        GenPagesActorCoverManagement.`setup$lambda$61$gen_openPortraitUpload_fn`(standardDialogVisible, portraitSheetVisible)
    }
}
