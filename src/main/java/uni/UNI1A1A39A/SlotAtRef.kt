/*
 * Looks up the portrait slot for an index by passing the captured reactive slot list to the upload
 * sheet's lookup. The result is nullable, so callers must handle an index with no slot.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref as UniRef
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class SlotAtRef : Function1<Number, PortraitSlot?> {
    /**
     * Kept as a ref, so each lookup sees the slot array current at call time.
     */
    private var portraitSlots: UniRef<UTSArray<PortraitSlot>>
    constructor(portraitSlots: UniRef<UTSArray<PortraitSlot>>) {
        this.portraitSlots = portraitSlots
    }
    override fun invoke(index: Number): PortraitSlot? = GenComponentsUploadPortraitSheet.`setup$lambda$38$gen_slotAt_fn`(this.portraitSlots, index)
}
