/*
 * Wraps the material layout recalculation as a no-argument callable that can go wherever a () ->
 * Unit is expected, holding the safe-area insets, layout width, mode flags, content type and
 * minimum-height ref it works with.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

/** Forwards to the component's generated material layout helper with the captured state. */
internal class UpdateMaterialLayoutFunction internal constructor(
    private val safeTop: Ref<Number>,
    private val safeBottom: Ref<Number>,
    private val layoutWidth: Ref<Number>,
    private val fromOnboarding: Ref<Boolean>,
    private val componentInstance: ComponentInternalInstance,
    private val guestMode: ComputedRef<Boolean>,
    private val activeContentType: ComputedRef<Number>,
    private val materialContentMinHeight: Ref<Number>
) : () -> Unit {
    override fun invoke() {
        // Each argument is a shared reference, so repeated calls use current values rather than
        // those captured at construction.
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_updateMaterialLayout_fn`(safeTop, safeBottom, layoutWidth, fromOnboarding, componentInstance, guestMode, activeContentType, materialContentMinHeight)
    }
}
