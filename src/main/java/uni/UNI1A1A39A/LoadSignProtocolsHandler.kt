/*
 * No-argument callback that forwards the sign-protocol loading flag, the sign-protocol list ref
 * and the failure callback to the page's sign-protocol loader.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class LoadSignProtocolsHandler(
    val signProtocolLoading: Ref<Boolean>,
    val signProtocols: Ref<UTSArray<ProtocolItem>>,
    val showFailure: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenPagesActorOnboarding.gen_loadSignProtocols_fn(this.signProtocolLoading, this.signProtocols, this.showFailure)
    }
}
