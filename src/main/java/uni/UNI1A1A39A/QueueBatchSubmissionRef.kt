/*
 * Turns a batch id into a queued submission request. Invoke hands the captured onboarding flag,
 * the current-batch and queue refs, the pending items and the processing callback to the
 * component's static queue function, adding the batch id as the last argument.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Reference to the setup's local queueBatchSubmission function, bound to its captured state.
internal class QueueBatchSubmissionRef : Function1<Number, Unit> {
    override fun invoke(batchId: Number) {
        // batchId goes last, after the five captured values, to match the target's parameter
        // order; this class does not check its value.
        GenComponentsTabsActorMaterialTabContent.setupLambda246GenQueueBatchSubmissionFn(this.fromOnboarding, this.submittingBatchId, this.submitBatchQueue, this.pendingItems, this.processNextBatchSubmission, batchId)
    }
    constructor(fromOnboarding: Ref<Boolean>, submittingBatchId: Ref<Number>, submitBatchQueue: Ref<UTSArray<Number>>, pendingItems: Ref<UTSArray<MaterialItem>>, processNextBatchSubmission: KFunction<Unit>) {
        this.fromOnboarding = fromOnboarding
        this.submittingBatchId = submittingBatchId
        this.submitBatchQueue = submitBatchQueue
        this.pendingItems = pendingItems
        this.processNextBatchSubmission = processNextBatchSubmission
    }
    private val fromOnboarding: Ref<Boolean>
    private val submittingBatchId: Ref<Number>
    private val submitBatchQueue: Ref<UTSArray<Number>>
    private val pendingItems: Ref<UTSArray<MaterialItem>>
    private val processNextBatchSubmission: KFunction<Unit>
}
