/*
 * Binds the loadMcn step to its captured state: the authorization and request-version holders, the
 * clearMcn reference, the MCN refs and the component instance. Callers supply only a Number and a
 * String, which are forwarded after the captured values.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class LoadMcnFunctionReference(
    private val mcnAuthorization: ObjectRef<String?>,
    private val clearMcn: KFunction<Unit>,
    private val homeRequestVersion: ObjectRef<Number>,
    private val mcnId: Ref<String?>,
    private val mcnLabel: Ref<String?>,
    private val mcnProfile: Ref<ActorAccountProfile?>,
    private val `$ins`: ComponentInternalInstance
) : Function2<Number, String, Unit> {
    /**
     * Passing the request-version holder rather than its element lets the callee read values
     * written after this object was built.
     */
    override fun invoke(p0: Number, p1: String) = GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_loadMcn_fn`(mcnAuthorization, clearMcn, homeRequestVersion, mcnId, mcnLabel, mcnProfile, `$ins`, p0, p1)
}
