/*
 * Stateless, argument-free singleton whose call simply runs gen_openWithdrawRules_fn.
 */
package uni.UNI1A1A39A

internal object OpenWithdrawRulesFn : Function0<Unit> {
    override fun invoke() {
        return gen_openWithdrawRules_fn()
    }
}
