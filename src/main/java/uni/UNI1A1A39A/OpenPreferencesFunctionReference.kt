package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Single shared object, since nothing is captured and invoke takes no arguments.
 */
internal object OpenPreferencesFunctionReference : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_openPreferences_fn",
    "setup\$lambda\$43\$gen_openPreferences_fn()V",
    0
), Function0<Unit> {
    override fun invoke() = GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_openPreferences_fn`()
}
