/*
 * Captures the page's generation, selection and polling state together with its time, polling and
 * failure callbacks, then on each call forwards all of it with the payment result and the paid
 * style to the page's success handler.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupGenerationPaymentSucceeded(private val paying: Ref<Boolean>, private val pendingPaymentStyle: Ref<AuditionStyle>, private val styleId: Ref<String>, private val pendingRecordId: Ref<String>, private val selectedRecordId: Ref<String>, private val pendingStyleName: Ref<String>, private val pendingRecordCreateTime: Ref<String>, private val currentRecordTime: KFunction<String>, private val generatingRequested: Ref<Boolean>, private val syncPolling: KFunction<Unit>, private val recordRequesting: kotlin.jvm.internal.Ref.BooleanRef, private val loading: Ref<Boolean>, private val errorMessage: Ref<String>, private val records: Ref<UTSArray<AuditionRecord>>, private val selectedGeneratingPlaceholder: ComputedRef<Boolean>, private val showFailure: KFunction<Unit>): (AuditionPaymentResult, AuditionStyle) -> Unit {
    override fun invoke(result: AuditionPaymentResult, style: AuditionStyle) {
        // Sixteen captured values go by position, so swapping two same-typed refs here, such as
        // styleId and pendingRecordId, would still compile but cross up the page's state.
        GenPagesActorChangeShowcase.genGenerationPaymentSucceededFn(this.paying, this.pendingPaymentStyle, this.styleId, this.pendingRecordId, this.selectedRecordId, this.pendingStyleName, this.pendingRecordCreateTime, this.currentRecordTime, this.generatingRequested, this.syncPolling, this.recordRequesting, this.loading, this.errorMessage, this.records, this.selectedGeneratingPlaceholder, this.showFailure, result, style)
    }
}
