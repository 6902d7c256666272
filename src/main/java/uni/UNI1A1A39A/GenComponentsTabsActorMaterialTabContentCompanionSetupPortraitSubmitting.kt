/*
 * Tells whether an item's portrait is being submitted. It forwards the item with two captured
 * refs: the id of the batch now submitting and the queue of waiting batch ids.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenComponentsTabsActorMaterialTabContentCompanionSetupPortraitSubmitting(private val submittingBatchId: Ref<Number>, private val submitBatchQueue: Ref<UTSArray<Number>>): (MaterialItem) -> Boolean {
    override fun invoke(item: MaterialItem): Boolean {
        return GenComponentsTabsActorMaterialTabContent.gen_portraitSubmitting_fn(submittingBatchId, submitBatchQueue, item)
    }
}
