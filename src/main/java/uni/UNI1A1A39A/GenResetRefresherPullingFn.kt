/*
 * Binds the AI content type and the two pulling-distance refs into a callable that takes one
 * number for the refresher reset.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

/**
 * aiContentType is a plain Number fixed at construction, while the two distances stay live through
 * their refs.
 */
internal class GenResetRefresherPullingFn(
    private val aiContentType: Number,
    private val aiPullingDistance: Ref<Number>,
    private val materialPullingDistance: Ref<Number>
) : (Number) -> Unit {
    override fun invoke(value: Number) {
        GenComponentsTabsActorMaterialTabContent.setupLambda246GenResetRefresherPullingFn(aiContentType, aiPullingDistance, materialPullingDistance, value)
    }
}
