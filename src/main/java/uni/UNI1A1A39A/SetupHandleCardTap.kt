/*
 * Routes a tapped slot index to GenComponentsUploadPortraitSheet.handleCardTap together with the
 * submitting flag, the two Boolean slot checks and the two Unit-returning actions.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupHandleCardTap(private val submitting: Ref<kotlin.Boolean>, private val slotUploading: KFunction<kotlin.Boolean>, private val slotFailed: KFunction<kotlin.Boolean>, private val startSlotUpload: KFunction<Unit>, private val chooseSlotImage: KFunction<Unit>): (Number) -> Unit {
    override operator fun invoke(slotIndex: Number) {
        return GenComponentsUploadPortraitSheet.handleCardTap(submitting, slotUploading, slotFailed, startSlotUpload, chooseSlotImage, slotIndex)
    }
}
