/*
 * Wraps the page's agreement-loading routine as a no-argument function that carries its eleven
 * captured values. The refs, computed values and boxed flags are the same objects that the page
 * setup and the sibling wrappers hold, so a change made through one holder is seen by all of them.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

// Bound function reference to the page setup's local gen_loadAgreement_fn.
internal class SetupLoadAgreement(val disposed: BooleanRef, val submitting: Ref<Boolean>, val detail: Ref<ContractDetail>, val isPending: ComputedRef<Boolean>, val agreementContext: ComputedRef<String>, val protocolLoading: Ref<Boolean>, val loadingProtocolContext: ObjectRef<String>, val protocolVersion: ObjectRef<Number>, val protocolError: Ref<String>, val agreement: Ref<ContractAgreement?>, val loadedAgreementContext: Ref<String>): Function0<Unit> {
    override fun invoke() {
        // Arguments must keep the target's parameter order. The boxed protocolVersion and
        // loadingProtocolContext are passed as boxes, so writes to them last across calls.
        return GenPagesActorContractDetail.`setup$lambda$39$gen_loadAgreement_fn`(disposed, submitting, detail, isPending, agreementContext, protocolLoading, loadingProtocolContext, protocolVersion, protocolError, agreement, loadedAgreementContext)
    }
}
