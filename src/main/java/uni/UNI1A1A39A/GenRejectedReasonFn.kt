/*
 * Adapts a computed audit message into a callable that maps a MaterialItem to its rejection text.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef

internal class GenRejectedReasonFn(
    private val auditMessage: ComputedRef<String>
) : (MaterialItem) -> String {
    override fun invoke(item: MaterialItem): String = GenComponentsTabsActorMaterialTabContent.setupLambda246GenRejectedReasonFn(auditMessage, item)
}
