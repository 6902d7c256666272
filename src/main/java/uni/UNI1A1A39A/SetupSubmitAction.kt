/*
 * Binds the submit routine to thirteen captured values and exposes it as a two-argument function
 * that takes an accepted flag and a comment.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

// Bound function reference to the page setup's local gen_submitAction_fn.
internal class SetupSubmitAction(val detail: Ref<ContractDetail?>, val isPending: ComputedRef<Boolean>, val submitting: Ref<Boolean>, val loading: Ref<Boolean>, val agreed: ComputedRef<Boolean>, val fail: KFunction<Unit>, val agreementKey: ComputedRef<String>, val notificationId: Ref<String>, val disposed: BooleanRef, val errorMessage: Ref<String>, val loadDetail: KFunction<Unit>, val rejectSheetVisible: Ref<Boolean>, val acceptedAgreementKey: Ref<String>): Function2<Boolean, String, Unit> {
    /**
     * Both parameters come straight from the caller, with no defaults or checks at this level.
     */
    override fun invoke(accepted: Boolean, comment: String) {
        // accepted and comment are appended after the captured values. loadDetail and fail are
        // passed as KFunction references, so the routine can call the detail loader and the
        // failure handler. acceptedAgreementKey is handed over as a writable Ref.
        return GenPagesActorContractDetail.`setup$lambda$39$gen_submitAction_fn`(detail, isPending, submitting, loading, agreed, fail, agreementKey, notificationId, disposed, errorMessage, loadDetail, rejectSheetVisible, acceptedAgreementKey, accepted, comment)
    }
}
