package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Stateless single object; arity 0 because invoke takes no arguments.
 */
internal object OpenInvitationsFunctionReference : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_openInvitations_fn",
    "setup\$lambda\$43\$gen_openInvitations_fn()V",
    0
), Function0<Unit> {
    override fun invoke() = GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_openInvitations_fn`()
}
