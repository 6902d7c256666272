/*
 * Begins uploading the slot at an index by passing the session cell, the slot lookup, the
 * slot-refresh and spinner-sync callbacks, and the session check to the upload sheet's upload
 * function. The session cell and the session check are captured alongside each other, which lets
 * the target compare the session current at start with the one current later.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class StartSlotUploadRef : Function1<Number, Unit> {
    /**
     * A shared cell, so a session change made elsewhere through the same cell is visible to
     * uploads started afterwards.
     */
    private var sheetSession: kotlin.jvm.internal.Ref.ObjectRef<Number>
    private var slotAt: KFunction<PortraitSlot>
    private var touchSlots: KFunction<Unit>
    private var syncSpin: KFunction<Unit>
    private var isSheetSessionCurrent: KFunction<Boolean>
    constructor(sheetSession: kotlin.jvm.internal.Ref.ObjectRef<Number>, slotAt: KFunction<PortraitSlot>, touchSlots: KFunction<Unit>, syncSpin: KFunction<Unit>, isSheetSessionCurrent: KFunction<Boolean>) {
        this.sheetSession = sheetSession
        this.slotAt = slotAt
        this.touchSlots = touchSlots
        this.syncSpin = syncSpin
        this.isSheetSessionCurrent = isSheetSessionCurrent
    }
    /**
     * The index is the only per-call input; every other argument comes from construction.
     */
    override fun invoke(index: Number) {
        GenComponentsUploadPortraitSheet.`setup$lambda$38$gen_startSlotUpload_fn`(this.sheetSession, this.slotAt, this.touchSlots, this.syncSpin, this.isSheetSessionCurrent, index)
    }
}
