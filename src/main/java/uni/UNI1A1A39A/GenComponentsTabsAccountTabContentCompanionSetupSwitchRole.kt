/*
 * Binds isProducer and the selectMainTab callback to switchRole; selectMainTab is a plain lambda
 * taking a key string, not a KFunction.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef

internal class GenComponentsTabsAccountTabContentCompanionSetupSwitchRole(
    private val isProducer: ComputedRef<Boolean>,
    private val selectMainTab: (key: String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        GenComponentsTabsAccountTabContent.`setup$lambda$33$gen_switchRole_fn`(this.isProducer, this.selectMainTab);
    }
}
