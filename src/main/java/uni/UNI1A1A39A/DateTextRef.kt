/*
 * Turns a parts array into display text by delegating to the generated dateText handler with the
 * captured years ref and months.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class DateTextRef(private val years: Ref<UTSArray<Number>>, private val months: UTSArray<Number>): Function1<UTSArray<Number>, String> {
    override fun invoke(parts: UTSArray<Number>): String {
        return GenComponentsWalletExportSheet.gen_dateText_fn(this.years, this.months, parts)
    }
}
