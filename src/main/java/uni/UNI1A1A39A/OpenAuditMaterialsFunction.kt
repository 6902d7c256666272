/*
 * Zero-argument callback that forwards the audit-reject visibility Ref and the selectMainTab
 * function reference to GenPagesMarketIndex.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OpenAuditMaterialsFunction(
    private val auditRejectVisible: Ref<Boolean>,
    private val selectMainTab: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() {
        GenPagesMarketIndex.setupLambda47GenOpenAuditMaterialsFn(this.auditRejectVisible, this.selectMainTab)
    }
}
