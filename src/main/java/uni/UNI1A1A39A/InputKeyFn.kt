/*
 * Keeps the same two Refs as DeleteKeyFn, and on each call also forwards the key string it
 * receives to gen_inputKey_fn, after the Refs.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class InputKeyFn : Function1<String, Unit> {
    private val withdrawing: Ref<Boolean>
    private val amountText: Ref<String>
    constructor(withdrawing: Ref<Boolean>, amountText: Ref<String>) {
        this.withdrawing = withdrawing
        this.amountText = amountText
    }
    override fun invoke(key: String) {
        gen_inputKey_fn(withdrawing, amountText, key)
    }
}
