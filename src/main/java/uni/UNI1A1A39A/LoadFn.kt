/*
 * Keeps the balance and account Refs and passes both to gen_load_fn whenever it is invoked without
 * arguments.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class LoadFn : Function0<Unit> {
    private val balance: Ref<Number>
    private val account: Ref<PaymentAccount>
    constructor(balance: Ref<Number>, account: Ref<PaymentAccount>) {
        this.balance = balance
        this.account = account
    }
    override fun invoke() {
        gen_load_fn(balance, account)
    }
}
