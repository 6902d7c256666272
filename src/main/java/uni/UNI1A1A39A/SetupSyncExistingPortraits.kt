/*
 * Turns the sync of already-existing portrait items into a one-argument function. Each call hands
 * the items to the sheet's static routine, together with the visibility ref and the slot callables
 * captured at construction.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Bound reference to the setup's local gen_syncExistingPortraits_fn.
internal class SetupSyncExistingPortraits (
    private val sheetVisible: Ref<Boolean>,
    private val touchSlots: KFunction<Unit>,
    private val slotAt: KFunction<PortraitSlot>
) : Function1<UTSArray<PortraitSheetItem>, Unit> {
    override fun invoke(items: UTSArray<PortraitSheetItem>) = GenComponentsUploadPortraitSheet.`setup$lambda$38$gen_syncExistingPortraits_fn`(sheetVisible, touchSlots, slotAt, items)
}
