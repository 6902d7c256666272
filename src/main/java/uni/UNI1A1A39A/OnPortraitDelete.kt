/*
 * Handles a portrait delete request for a token and returns nothing. It passes the preview
 * visibility ref, the portrait item function, the delete confirmation opener and the ref for the
 * item awaiting confirmation to the material tab's handler, together with the token.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OnPortraitDelete: (Number) -> Unit {
    private val portraitPreviewVisible: Ref<Boolean>
    private val portraitItem: KFunction<MaterialItem?>
    private val openDeleteConfirm: KFunction<Boolean>
    private val deleteConfirmItem: Ref<MaterialItem?>
    constructor(portraitPreviewVisible: Ref<Boolean>, portraitItem: KFunction<MaterialItem?>, openDeleteConfirm: KFunction<Boolean>, deleteConfirmItem: Ref<MaterialItem?>) {
        this.portraitPreviewVisible = portraitPreviewVisible
        this.portraitItem = portraitItem
        this.openDeleteConfirm = openDeleteConfirm
        this.deleteConfirmItem = deleteConfirmItem
    }
    override fun invoke(token: Number) {
        GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_onPortraitDelete_fn`(this.portraitPreviewVisible, this.portraitItem, this.openDeleteConfirm, this.deleteConfirmItem, token)
    }
}
