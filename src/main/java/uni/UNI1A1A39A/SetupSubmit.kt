/*
 * Turns the portrait sheet's submit step into a no-argument function. The constructor captures the
 * submit gate, the slot lookup, the active index, the slot list and the submit callable.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Bound reference to the setup's local gen_submit_fn.
internal class SetupSubmit (
    private val canSubmit: ComputedRef<Boolean>,
    private val slotAt: KFunction<PortraitSlot>,
    private val activeIndex: Ref<Number>,
    private val portraitSlots: Ref<UTSArray<PortraitSlot>>,
    private val submitPortraits: KFunction<Unit>
) : Function0<Unit> {
    /**
     * Each call passes the captured values unchanged, in this order, to the sheet's static
     * routine. That routine's parameter order must match this one.
     */
    override fun invoke() = GenComponentsUploadPortraitSheet.`setup$lambda$38$gen_submit_fn`(canSubmit, slotAt, activeIndex, portraitSlots, submitPortraits)
}
