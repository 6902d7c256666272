/*
 * Packs two Boolean refs into a no-argument callable whose call passes them unchanged, in this
 * order, to gen_onPortraitSubmitted_fn.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

class GenOnPortraitSubmittedAction(
    private val portraitSheetVisible: Ref<Boolean>,
    private val standardPortraitReady: Ref<Boolean>,
    ) : () -> Unit {
    
    override fun invoke() {
        GenPagesActorCoverManagement.`setup$lambda$61$gen_onPortraitSubmitted_fn`(portraitSheetVisible, standardPortraitReady)
    }
}
