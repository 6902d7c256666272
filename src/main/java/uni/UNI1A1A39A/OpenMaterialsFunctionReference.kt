/*
 * A stateless singleton that runs openMaterials on invoke, so one shared instance serves every
 * caller.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object OpenMaterialsFunctionReference : Function0<Unit> {
    override fun invoke() = GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_openMaterials_fn`()
}
