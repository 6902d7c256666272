package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The parameter is nullable, so a null record is passed straight through, and a non-null String
 * still comes back.
 */
internal object SetupAuditionStatusTextFn : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_auditionStatusText_fn", "setup\$lambda\$246\$gen_auditionStatusText_fn(Luni/UNI1A1A39A/AuditionRecord;)Ljava/lang/String;", 0), (AuditionRecord?) -> String {
    override fun invoke(record: AuditionRecord?): String {
        return GenComponentsTabsActorMaterialTabContent.setupLambda246GenAuditionStatusTextFn(record)
    }
}
