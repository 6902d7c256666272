/*
 * A one-argument function that turns a parts array into a Number by delegating with the captured
 * years ref and months list.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class DateNumberRef(private val years: Ref<UTSArray<Number>>, private val months: UTSArray<Number>): Function1<UTSArray<Number>, Number> {
    override fun invoke(parts: UTSArray<Number>): Number {
        return GenComponentsWalletExportSheet.gen_dateNumber_fn(this.years, this.months, parts)
    }
}
