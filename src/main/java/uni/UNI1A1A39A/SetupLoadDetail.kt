/*
 * Packages the page's detail-loading routine with its captured state as a no-argument function.
 * Along with the shared refs, it carries the agreement loader, the refresh scheduler and the
 * failure handler as KFunction references, so the routine can call those steps itself.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Bound function reference to the page setup's local gen_loadDetail_fn.
internal class SetupLoadDetail(val disposed: BooleanRef, val loading: Ref<Boolean>, val submitting: Ref<Boolean>, val notificationId: Ref<String>, val errorMessage: Ref<String>, val detailVersion: ObjectRef<Number>, val detail: Ref<ContractDetail?>, val isPending: ComputedRef<Boolean>, val rejectSheetVisible: Ref<Boolean>, val loadAgreement: KFunction<Unit>, val scheduleRefresh: KFunction<Unit>, val fail: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        // The disposed and detailVersion boxes are passed as the boxes themselves, so an update
        // made inside the routine stays in place for later calls and for the other wrappers.
        return GenPagesActorContractDetail.`setup$lambda$39$gen_loadDetail_fn`(disposed, loading, submitting, notificationId, errorMessage, detailVersion, detail, isPending, rejectSheetVisible, loadAgreement, scheduleRefresh, fail)
    }
}
