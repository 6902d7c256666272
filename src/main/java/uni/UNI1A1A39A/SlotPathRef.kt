/*
 * Yields the path string for the slot at an index. It delegates to the upload sheet, with the
 * captured slot lookup resolving the slot itself.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class SlotPathRef : Function1<Number, String> {
    private var slotAt: KFunction<PortraitSlot>
    constructor(slotAt: KFunction<PortraitSlot>) {
        this.slotAt = slotAt
    }
    override fun invoke(index: Number): String = GenComponentsUploadPortraitSheet.`setup$lambda$38$gen_slotPath_fn`(this.slotAt, index)
}
