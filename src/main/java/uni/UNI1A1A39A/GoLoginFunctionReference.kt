/*
 * A stateless singleton that runs the goLogin step when invoked, capturing nothing.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GoLoginFunctionReference : Function0<Unit> {
    override fun invoke() = GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_goLogin_fn`()
}
