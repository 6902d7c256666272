/*
 * Returns the tab key list that GenPagesMarketIndex.gen_tabKeys_fn produces for the captured
 * activeRole ref.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class TabKeys(private val activeRole: Ref<String>): Function0<UTSArray<String>> {
    override fun invoke(): UTSArray<String> {
        return GenPagesMarketIndex.gen_tabKeys_fn(this.activeRole);
    }
}
