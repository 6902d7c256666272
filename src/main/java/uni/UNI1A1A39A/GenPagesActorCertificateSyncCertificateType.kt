/*
 * A no-argument action that captures the type Ref and two computed flags and passes them to a
 * static routine on GenPagesActorCertificate each time it runs.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class GenPagesActorCertificateSyncCertificateType: Function0<Unit> {
    private val type: Ref<String>
    private val canUseActorCertificate: ComputedRef<Boolean>
    private val canUsePortraitCertificate: ComputedRef<Boolean>
    constructor(type: Ref<String>, canUseActorCertificate: ComputedRef<Boolean>, canUsePortraitCertificate: ComputedRef<Boolean>) {
        this.type = type
        this.canUseActorCertificate = canUseActorCertificate
        this.canUsePortraitCertificate = canUsePortraitCertificate
    }
    /**
     * Takes no input, so each call works only from what the captured refs hold at that moment.
     */
    override fun invoke() {
        return GenPagesActorCertificate.`setup$lambda$44$gen_syncCertificateType_fn`(this.type, this.canUseActorCertificate, this.canUsePortraitCertificate)
    }
}
