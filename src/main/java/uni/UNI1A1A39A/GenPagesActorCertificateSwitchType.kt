/*
 * Holds two computed permission flags, a failure callback and the current type Ref, and forwards
 * them with the requested type to a static routine on GenPagesActorCertificate.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesActorCertificateSwitchType: Function1<String, Unit> {
    private val canUseActorCertificate: ComputedRef<Boolean>
    private val showFailure: KFunction<Unit>
    private val canUsePortraitCertificate: ComputedRef<Boolean>
    private val type: Ref<String>
    constructor(canUseActorCertificate: ComputedRef<Boolean>, showFailure: KFunction<Unit>, canUsePortraitCertificate: ComputedRef<Boolean>, type: Ref<String>) {
        this.canUseActorCertificate = canUseActorCertificate
        this.showFailure = showFailure
        this.canUsePortraitCertificate = canUsePortraitCertificate
        this.type = type
    }
    /**
     * The argument order differs from the field order: the static routine takes the type Ref
     * before the requested newType.
     */
    override fun invoke(newType: String) {
        return GenPagesActorCertificate.`setup$lambda$44$gen_switchType_fn`(this.canUseActorCertificate, this.showFailure, this.canUsePortraitCertificate, this.type, newType)
    }
}
