/*
 * Captures four reactive values (three Refs and one ComputedRef) and four function references at
 * construction. Each invocation passes all eight, in constructor order, to gen_confirmWithdraw_fn.
 * Because the Refs themselves are stored rather than their values, each call works on whatever
 * they hold at that moment.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1

internal class ConfirmWithdrawFn : Function0<Unit> {
    private val withdrawing: Ref<Boolean>
    private val paymentBound: ComputedRef<Boolean>
    /**
     * The four callbacks are typed as KFunction, so callers must supply function references; plain
     * lambdas or Function objects will not fit.
     */
    private val fail: KFunction1<String, Unit>
    private val cents: KFunction0<Number>
    private val balance: Ref<Number>
    private val money: KFunction1<Number, String>
    private val amountText: Ref<String>
    private val load: KFunction0<Unit>
    constructor(withdrawing: Ref<Boolean>, paymentBound: ComputedRef<Boolean>, fail: KFunction1<String, Unit>, cents: KFunction0<Number>, balance: Ref<Number>, money: KFunction1<Number, String>, amountText: Ref<String>, load: KFunction0<Unit>) {
        this.withdrawing = withdrawing
        this.paymentBound = paymentBound
        this.fail = fail
        this.cents = cents
        this.balance = balance
        this.money = money
        this.amountText = amountText
        this.load = load
    }
    override fun invoke() {
        gen_confirmWithdraw_fn(withdrawing, paymentBound, fail, cents, balance, money, amountText, load)
    }
}
