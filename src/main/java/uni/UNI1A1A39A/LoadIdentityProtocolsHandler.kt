/*
 * No-argument callback that pairs the protocol-loading flag with the identity-protocol list ref
 * and forwards both to the page's loader.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class LoadIdentityProtocolsHandler(
    val protocolLoading: Ref<Boolean>,
    val identityProtocols: Ref<UTSArray<ProtocolItem>>
) : () -> Unit {
    override fun invoke() {
        return GenPagesActorOnboarding.gen_loadIdentityProtocols_fn(this.protocolLoading, this.identityProtocols)
    }
}
