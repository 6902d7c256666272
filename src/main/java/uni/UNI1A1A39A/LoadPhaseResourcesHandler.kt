/*
 * Gathers the computed phase, the identity-protocol list, the price range and four loader
 * functions into one no-argument callback.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class LoadPhaseResourcesHandler(
    val phase: ComputedRef<String>,
    val identityProtocols: Ref<UTSArray<ProtocolItem>>,
    val loadIdentityProtocols: KFunction<Unit>,
    val loadCategories: KFunction<Unit>,
    val loadActorProfile: KFunction<Unit>,
    val loadSignProtocols: KFunction<Unit>,
    val priceRange: Ref<PriceRange>
) : () -> Unit {
    /**
     * Every call passes all seven values to the page's phase-resources function, phase first and
     * price range last, so the other loaders are reached through that function.
     */
    override fun invoke() {
        return GenPagesActorOnboarding.gen_loadPhaseResources_fn(this.phase, this.identityProtocols, this.loadIdentityProtocols, this.loadCategories, this.loadActorProfile, this.loadSignProtocols, this.priceRange)
    }
}
