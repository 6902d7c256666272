/*
 * Stateless singleton mapping a Number to the string gen_money_fn returns.
 */
package uni.UNI1A1A39A

internal object MoneyFn : Function1<Number, String> {
    override fun invoke(cents: Number): String {
        return gen_money_fn(cents)
    }
}
