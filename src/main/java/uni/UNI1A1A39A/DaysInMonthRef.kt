/*
 * Stateless singleton exposing the days-in-month calculation for a year and month.
 */
package uni.UNI1A1A39A

internal object DaysInMonthRef: Function2<Number, Number, Number> {
    override fun invoke(year: Number, month: Number): Number {
        return GenComponentsWalletExportSheet.gen_daysInMonth_fn(year, month)
    }
}
