/*
 * Bundles the sign form state and a failure callback into a no-argument function object for the
 * sign submit action. The state covers price, nickname, schedule, the four selected tag lists, and
 * the protocol and agreement flags.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class SubmitSign(
    val canSubmitSign: ComputedRef<Boolean>,
    val signProtocolLoading: Ref<Boolean>,
    val signProtocols: Ref<UTSArray<ProtocolItem>>,
    val showFailure: (title: String) -> Unit,
    val signAgreed: Ref<Boolean>,
    val priceRange: Ref<PriceRange>,
    val priceText: Ref<String>,
    val submitting: Ref<Boolean>,
    val nickName: Ref<String>,
    val onSchedule: Ref<Number>,
    val selectedTopic: Ref<UTSArray<String>>,
    val selectedRole: Ref<UTSArray<String>>,
    val selectedStyle: Ref<UTSArray<String>>,
    val selectedRefusal: Ref<UTSArray<String>>,
    val submittedComplete: Ref<Boolean>
) : Function0<Unit> {
    /**
     * Each call passes all fourteen captured refs and the one callback to genSubmitSign, so the
     * argument order here must match that function's parameters.
     */
    override fun invoke() = genSubmitSign(canSubmitSign, signProtocolLoading, signProtocols, showFailure, signAgreed, priceRange, priceText, submitting, nickName, onSchedule, selectedTopic, selectedRole, selectedStyle, selectedRefusal, submittedComplete)
}
