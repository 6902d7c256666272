/*
 * Zero-argument callback that passes seven captured reactive values to GenPagesMarketIndex on each
 * call. One of those values is a read-only computed flag.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class CheckAuditRejectedFunction(
    private val auditRejectPromptDone: Ref<Boolean>,
    private val auditRejectChecking: Ref<Boolean>,
    private val canPromptAuditReject: ComputedRef<Boolean>,
    private val auditRejectVisible: Ref<Boolean>,
    private val portraitSheetVisible: Ref<Boolean>,
    private val activeIndex: Ref<Number>,
    private val auditRejectReason: Ref<String>
) : Function0<Unit> {
    override fun invoke() {
        // Arguments keep the constructor order, and the static method receives the same Ref
        // instances, so its writes update shared page state.
        GenPagesMarketIndex.setupLambda47GenCheckAuditRejectedFn(this.auditRejectPromptDone, this.auditRejectChecking, this.canPromptAuditReject, this.auditRejectVisible, this.portraitSheetVisible, this.activeIndex, this.auditRejectReason)
    }
}
