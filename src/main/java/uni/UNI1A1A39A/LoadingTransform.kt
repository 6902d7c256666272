/*
 * Produces a transform string from the loading rotation. It passes the held ref, not its current
 * value, so the delegate reads the rotation at call time.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class LoadingTransform: () -> String {
    private val loadingRotation: Ref<Number>
    constructor(loadingRotation: Ref<Number>) {
        this.loadingRotation = loadingRotation
    }
    override fun invoke(): String {
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_loadingTransform_fn`(this.loadingRotation)
    }
}
