/*
 * Callback that takes a nullable string and forwards it, along with the captured tab-key function
 * and active-index Ref, to GenPagesMarketIndex.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ApplyTargetFunction(
    private val tabKeys: KFunction<UTSArray<String>>,
    private val activeIndex: Ref<Number>
) : Function1<String?, Unit> {
    /**
     * A null value is passed through unchanged; no check is made here.
     */
    override fun invoke(value: String?) {
        GenPagesMarketIndex.setupLambda47GenApplyTargetFn(this.tabKeys, this.activeIndex, value)
    }
}
