/*
 * Binds the agreement-opening routine to the readiness flag, the opening flag, the agreement, its
 * context and the failure handler, as a no-argument function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Bound function reference to the page setup's local gen_openAgreement_fn.
internal class SetupOpenAgreement(val agreementReady: ComputedRef<Boolean>, val openingAgreement: Ref<Boolean>, val agreement: Ref<ContractAgreement?>, val agreementContext: ComputedRef<String>, val agreementPreviewTask: ObjectRef<PdfDownloadTask?>, val disposed: BooleanRef, val fail: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        // agreementPreviewTask is a shared mutable box, so a PdfDownloadTask stored in it is
        // visible to every holder of that box.
        return GenPagesActorContractDetail.`setup$lambda$39$gen_openAgreement_fn`(agreementReady, openingAgreement, agreement, agreementContext, agreementPreviewTask, disposed, fail)
    }
}
