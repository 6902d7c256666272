/*
 * Binds reactive and captured state to a one-argument function object; invoke forwards the slot
 * index last, after the bound values, to GenComponentsUploadPortraitSheet.chooseSlotImage.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * sheetSession is passed as the box itself, not its current number.
 */
internal class SetupChooseSlotImage(private val submitting: Ref<kotlin.Boolean>, private val slotUploading: KFunction<kotlin.Boolean>, private val sheetSession: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val isSheetSessionCurrent: KFunction<kotlin.Boolean>, private val slotAt: KFunction<PortraitSlot>, private val touchSlots: KFunction<Unit>, private val startSlotUpload: KFunction<Unit>): (Number) -> Unit {
    override operator fun invoke(slotIndex: Number) {
        return GenComponentsUploadPortraitSheet.chooseSlotImage(submitting, slotUploading, sheetSession, isSheetSessionCurrent, slotAt, touchSlots, startSlotUpload, slotIndex)
    }
}
