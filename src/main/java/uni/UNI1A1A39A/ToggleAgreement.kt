/*
 * Packages page state and a failure callback as a no-argument function that forwards them to a
 * static routine of GenPagesActorContractDetail.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Binds the page's agreement toggle handler to its captured state.
internal class ToggleAgreement(private val submitting: Ref<Boolean?>, private val agreementReady: ComputedRef<Boolean?>, private val fail: KFunction<Unit>, private val acceptedAgreementKey: Ref<String?>, private val agreed: ComputedRef<Boolean?>, private val agreementKey: ComputedRef<String?>) : () -> Unit {
    override fun invoke() {
        // Passes the Ref and ComputedRef objects themselves, so their values are read when this is
        // invoked, not when it is built.
        GenPagesActorContractDetail.`setup$lambda$39$gen_toggleAgreement_fn`(submitting, agreementReady, fail, acceptedAgreementKey, agreed, agreementKey)
    }
}
