/*
 * Turns a slot index into a call to GenComponentsUploadPortraitSheet.clearSlot, after the captured
 * slot lookup, the submitting flag and two Unit-returning function references.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupClearSlot(private val slotAt: KFunction<PortraitSlot>, private val submitting: Ref<kotlin.Boolean>, private val touchSlots: KFunction<Unit>, private val syncSpin: KFunction<Unit>): (Number) -> Unit {
    override operator fun invoke(slotIndex: Number) {
        return GenComponentsUploadPortraitSheet.clearSlot(slotAt, submitting, touchSlots, syncSpin, slotIndex)
    }
}
