/*
 * Turns the spinner sync into a no-argument function. Each call passes the uploading computed
 * value and the start and stop spin callables to the sheet's static routine.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

// Bound reference to the setup's local gen_syncSpin_fn.
internal class SetupSyncSpin (
    private val uploading: ComputedRef<Boolean>,
    private val startLoadingSpin: KFunction<Unit>,
    private val stopLoadingSpin: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() = GenComponentsUploadPortraitSheet.`setup$lambda$38$gen_syncSpin_fn`(uploading, startLoadingSpin, stopLoadingSpin)
}
