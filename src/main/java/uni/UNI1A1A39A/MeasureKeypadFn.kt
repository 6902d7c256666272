/*
 * Holds the keyWidth Ref and passes it to gen_measureKeypad_fn each time it runs.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class MeasureKeypadFn : Function0<Unit> {
    private val keyWidth: Ref<Number>
    constructor(keyWidth: Ref<Number>) {
        this.keyWidth = keyWidth
    }
    override fun invoke() {
        gen_measureKeypad_fn(keyWidth)
    }
}
