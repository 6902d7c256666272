/*
 * Reports whether the slot at an index has failed. It passes the captured slot lookup and the
 * index to the upload sheet's failure check on every call.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class SlotFailedRef : Function1<Number, Boolean> {
    private var slotAt: KFunction<PortraitSlot>
    constructor(slotAt: KFunction<PortraitSlot>) {
        this.slotAt = slotAt
    }
    override fun invoke(index: Number): Boolean = GenComponentsUploadPortraitSheet.`setup$lambda$38$gen_slotFailed_fn`(this.slotAt, index)
}
