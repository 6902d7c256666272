/*
 * Holds one string Ref and, on each call, returns the Number that gen_cents_fn derives from it.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class CentsFn : Function0<Number> {
    private val amountText: Ref<String>
    constructor(amountText: Ref<String>) {
        this.amountText = amountText
    }
    override fun invoke(): Number {
        return gen_cents_fn(amountText)
    }
}
