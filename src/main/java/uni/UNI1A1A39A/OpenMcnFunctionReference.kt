/*
 * Binds openMcn to the hasMcn flag, the profile ref, the authorization holder and the component
 * instance. Each no-argument invoke passes all four unchanged to the static implementation.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef

internal class OpenMcnFunctionReference(
    private val hasMcn: ComputedRef<Boolean>,
    private val mcnProfile: Ref<ActorAccountProfile?>,
    private val mcnAuthorization: ObjectRef<String?>,
    private val `$ins`: ComponentInternalInstance
) : Function0<Unit> {
    override fun invoke() = GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_openMcn_fn`(hasMcn, mcnProfile, mcnAuthorization, `$ins`)
}
