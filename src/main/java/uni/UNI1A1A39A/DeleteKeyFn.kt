/*
 * Holds the withdrawing flag and amount text Refs and hands both to gen_deleteKey_fn on each call,
 * taking no arguments itself.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class DeleteKeyFn : Function0<Unit> {
    private val withdrawing: Ref<Boolean>
    private val amountText: Ref<String>
    constructor(withdrawing: Ref<Boolean>, amountText: Ref<String>) {
        this.withdrawing = withdrawing
        this.amountText = amountText
    }
    override fun invoke() {
        gen_deleteKey_fn(withdrawing, amountText)
    }
}
