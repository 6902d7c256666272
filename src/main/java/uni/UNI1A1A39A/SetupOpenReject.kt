/*
 * Binds the reject-opening routine to four values as a no-argument function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

// Bound function reference to the page setup's local gen_openReject_fn.
internal class SetupOpenReject(val submitting: Ref<Boolean>, val loading: Ref<Boolean>, val isPending: ComputedRef<Boolean>, val rejectSheetVisible: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        // rejectSheetVisible is the same kind of writable Ref that the detail loader and the
        // submit routine also receive.
        return GenPagesActorContractDetail.`setup$lambda$39$gen_openReject_fn`(submitting, loading, isPending, rejectSheetVisible)
    }
}
