/*
 * Holds only the keypadVisible Ref, like ShowKeypadFn, and passes it to gen_toggleKeypad_fn.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class ToggleKeypadFn : Function0<Unit> {
    private val keypadVisible: Ref<Boolean>
    constructor(keypadVisible: Ref<Boolean>) {
        this.keypadVisible = keypadVisible
    }
    override fun invoke() {
        gen_toggleKeypad_fn(keypadVisible)
    }
}
