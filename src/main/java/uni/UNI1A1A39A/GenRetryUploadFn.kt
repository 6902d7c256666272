/*
 * Exposes the pending-upload starter as a MaterialItem callable, so an item's upload can be
 * restarted from the view.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

internal class GenRetryUploadFn(
    private val startPendingUpload: KFunction<Unit>
) : (MaterialItem) -> Unit {
    override fun invoke(item: MaterialItem) {
        GenComponentsTabsActorMaterialTabContent.setupLambda246GenRetryUploadFn(startPendingUpload, item)
    }
}
