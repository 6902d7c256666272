/*
 * Binds cancelPendingLoad, load, the profile ref and the profileContext cell to refreshSession as
 * a no-argument function. The two step functions are held as KFunction values and passed on
 * uncalled.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenComponentsTabsAccountTabContentCompanionSetupRefreshSession(
    private val cancelPendingLoad: KFunction<Unit>,
    private val profile: Ref<ActorAccountProfile>,
    private val profileContext: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val load: KFunction<Unit>,
) : () -> Unit {
    override fun invoke() {
        GenComponentsTabsAccountTabContent.`setup$lambda$33$gen_refreshSession_fn`(this.cancelPendingLoad, this.profile, this.profileContext, this.load);
    }
}
