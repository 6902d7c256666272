package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Bound reference to the setup's local gen_touchSlots_fn.
internal class SetupTouchSlots (
    private val portraitSlots: Ref<UTSArray<PortraitSlot>>
) : Function0<Unit> {
    /**
     * Passes the portraitSlots ref itself, not a snapshot of its value.
     */
    override fun invoke() = GenComponentsUploadPortraitSheet.`setup$lambda$38$gen_touchSlots_fn`(portraitSlots)
}
