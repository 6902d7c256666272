/*
 * Wraps the clearMcn step as a no-argument function object. It holds the MCN id, label and profile
 * refs, the authorization holder and the component instance, and passes that same captured state
 * to the static implementation on every invoke.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef

internal class ClearMcnFunctionReference(
    private val mcnId: Ref<String?>,
    private val mcnLabel: Ref<String?>,
    private val mcnAuthorization: ObjectRef<String?>,
    private val mcnProfile: Ref<ActorAccountProfile?>,
    private val `$ins`: ComponentInternalInstance
) : Function0<Unit> {
    override fun invoke() = GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_clearMcn_fn`(mcnId, mcnLabel, mcnAuthorization, mcnProfile, `$ins`)
}
