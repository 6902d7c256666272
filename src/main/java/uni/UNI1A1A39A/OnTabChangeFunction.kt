/*
 * One-argument callback that passes the captured active-index Ref and the received number to
 * GenPagesMarketIndex.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class OnTabChangeFunction(
    private val activeIndex: Ref<Number>
) : Function1<Number, Unit> {
    override fun invoke(value: Number) {
        GenPagesMarketIndex.setupLambda47GenOnTabChangeFn(this.activeIndex, value)
    }
}
