package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Stateless single object; name and signature must stay matched to the target.
 */
internal object OpenMessagesFunctionReference : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_openMessages_fn",
    "setup\$lambda\$43\$gen_openMessages_fn()V",
    0
), Function0<Unit> {
    override fun invoke() = GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_openMessages_fn`()
}
