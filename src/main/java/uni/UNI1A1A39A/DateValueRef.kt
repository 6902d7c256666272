/*
 * Turns a parts array into a date value string by handing the generated handler the years ref, the
 * months list and an injected datePart formatter.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class DateValueRef(private val years: Ref<UTSArray<Number>>, private val datePart: (value: Number) -> String, private val months: UTSArray<Number>): Function1<UTSArray<Number>, String> {
    override fun invoke(parts: UTSArray<Number>): String {
        return GenComponentsWalletExportSheet.gen_dateValue_fn(this.years, this.datePart, this.months, parts)
    }
}
