/*
 * Starts the loading spinner by passing the shared timer cell and the reactive rotation value to
 * the upload sheet's start function. The timer lives in a mutable cell, so a handle stored there
 * is visible to a StopLoadingSpinRef built on the same cell.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref as UniRef
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class StartLoadingSpinRef : Function0<Unit> {
    /**
     * Nullable because the cell may hold no active timer handle.
     */
    private var loadingSpinTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>
    private var loadingRotation: UniRef<Number>
    constructor(loadingSpinTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>, loadingRotation: UniRef<Number>) {
        this.loadingSpinTimer = loadingSpinTimer
        this.loadingRotation = loadingRotation
    }
    override fun invoke() {
        GenComponentsUploadPortraitSheet.`setup$lambda$38$gen_startLoadingSpin_fn`(this.loadingSpinTimer, this.loadingRotation)
    }
}
