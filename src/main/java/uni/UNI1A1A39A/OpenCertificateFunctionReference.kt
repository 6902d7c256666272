/*
 * A stateless singleton that runs openCertificate on invoke, so one shared instance serves every
 * caller.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object OpenCertificateFunctionReference : Function0<Unit> {
    override fun invoke() = GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_openCertificate_fn`()
}
