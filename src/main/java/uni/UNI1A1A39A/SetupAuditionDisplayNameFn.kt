package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * This reference is stateless, so it is a single shared object mapping one AuditionGroup to a
 * String.
 */
internal object SetupAuditionDisplayNameFn : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_auditionDisplayName_fn", "setup\$lambda\$246\$gen_auditionDisplayName_fn(Luni/UNI1A1A39A/AuditionGroup;)Ljava/lang/String;", 0), (AuditionGroup) -> String {
    override fun invoke(group: AuditionGroup): String {
        return GenComponentsTabsActorMaterialTabContent.setupLambda246GenAuditionDisplayNameFn(group)
    }
}
