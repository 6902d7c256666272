/*
 * Stateless, argument-free singleton whose call simply runs gen_onSupportTap_fn.
 */
package uni.UNI1A1A39A

internal object OnSupportTapFn : Function0<Unit> {
    override fun invoke() {
        return gen_onSupportTap_fn()
    }
}
