/*
 * Stateless singleton returning whatever gen_maskAccount_fn produces for an account id string.
 */
package uni.UNI1A1A39A

internal object MaskAccountFn : Function1<String, String> {
    override fun invoke(accountId: String): String {
        return gen_maskAccount_fn(accountId)
    }
}
