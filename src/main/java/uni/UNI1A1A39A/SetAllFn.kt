/*
 * Captures the balance, withdrawing flag, amount text and keypad visibility Refs plus one
 * number-to-string callback. When invoked, it forwards all five to gen_setAll_fn in constructor
 * order.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction1

internal class SetAllFn : Function0<Unit> {
    private val balance: Ref<Number>
    private val withdrawing: Ref<Boolean>
    private val amountText: Ref<String>
    /**
     * Typed as KFunction1, so callers must pass a function reference; the Function1 singleton
     * MoneyFn would not satisfy this type.
     */
    private val money: KFunction1<Number, String>
    private val keypadVisible: Ref<Boolean>
    constructor(balance: Ref<Number>, withdrawing: Ref<Boolean>, amountText: Ref<String>, money: KFunction1<Number, String>, keypadVisible: Ref<Boolean>) {
        this.balance = balance
        this.withdrawing = withdrawing
        this.amountText = amountText
        this.money = money
        this.keypadVisible = keypadVisible
    }
    override fun invoke() {
        gen_setAll_fn(balance, withdrawing, amountText, money, keypadVisible)
    }
}
