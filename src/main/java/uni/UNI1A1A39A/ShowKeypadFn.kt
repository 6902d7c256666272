/*
 * Holds only the keypadVisible Ref and passes it to gen_showKeypad_fn on each call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class ShowKeypadFn : Function0<Unit> {
    private val keypadVisible: Ref<Boolean>
    constructor(keypadVisible: Ref<Boolean>) {
        this.keypadVisible = keypadVisible
    }
    override fun invoke() {
        gen_showKeypad_fn(keypadVisible)
    }
}
