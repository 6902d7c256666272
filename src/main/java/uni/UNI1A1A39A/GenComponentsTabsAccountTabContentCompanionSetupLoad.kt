/*
 * Packages the account tab's load step as a no-argument function value; each invoke forwards all
 * eight captured values, in the order the static method declares them.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenComponentsTabsAccountTabContentCompanionSetupLoad(
    private val sessionRevision: Ref<Number>,
    private val profileContext: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val cancelPendingLoad: KFunction<Unit>,
    private val profile: Ref<ActorAccountProfile>,
    private val menuLoadFailed: Ref<Boolean>,
    private val isProducer: ComputedRef<Boolean>,
    private val loading: Ref<Boolean>,
    private val requestVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>,
) : () -> Unit {
    /**
     * requestVersion and profileContext are Kotlin Ref cells, so a value the static method writes
     * into one is seen by every holder of that same cell object.
     */
    override fun invoke() {
        GenComponentsTabsAccountTabContent.`setup$lambda$33$gen_load_fn`(this.sessionRevision, this.profileContext, this.cancelPendingLoad, this.profile, this.menuLoadFailed, this.isProducer, this.loading, this.requestVersion);
    }
}
