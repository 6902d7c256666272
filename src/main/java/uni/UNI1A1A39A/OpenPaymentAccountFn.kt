/*
 * Stateless, argument-free singleton whose call simply runs gen_openPaymentAccount_fn.
 */
package uni.UNI1A1A39A

internal object OpenPaymentAccountFn : Function0<Unit> {
    override fun invoke() {
        return gen_openPaymentAccount_fn()
    }
}
