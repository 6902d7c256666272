package uni.UNI1A1A39A

import kotlin.jvm.internal.Ref.ObjectRef

// Bound function reference to the page setup's local gen_stopRefresh_fn.
internal class SetupStopRefresh(val refreshTimer: ObjectRef<Number>): Function0<Unit> {
    /**
     * Captures only the refreshTimer holder, so the delegate works on the holder itself rather
     * than a copied number.
     */
    override fun invoke() {
        return GenPagesActorContractDetail.`setup$lambda$39$gen_stopRefresh_fn`(refreshTimer)
    }
}
