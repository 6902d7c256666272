/*
 * Binds the phone ref to onPhoneInput; the view passes only the UniInputEvent, which is forwarded
 * after the ref.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref

internal class GenPagesLoginIndexCompanionSetupOnPhoneInput(private val phone: Ref<String>): Function1<UniInputEvent, Unit> {
    override fun invoke(event: UniInputEvent) {
        return GenPagesLoginIndex.`setup$lambda$20$gen_onPhoneInput_fn`(phone, event)
    }
}
