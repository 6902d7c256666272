/*
 * Stops the loading spinner by passing the shared timer cell and the reactive rotation value to
 * the upload sheet's stop function. Building it on the same cell as StartLoadingSpinRef lets it
 * reach the timer handle that the start routine left there.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref as UniRef
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class StopLoadingSpinRef : Function0<Unit> {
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
        GenComponentsUploadPortraitSheet.`setup$lambda$38$gen_stopLoadingSpin_fn`(this.loadingSpinTimer, this.loadingRotation)
    }
}
