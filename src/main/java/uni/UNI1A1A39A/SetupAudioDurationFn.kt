package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * This is an object because it captures nothing, so one shared instance serves every caller.
 */
internal object SetupAudioDurationFn : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_audioDuration_fn", "setup\$lambda\$246\$gen_audioDuration_fn(Luni/UNI1A1A39A/MaterialItem;)Ljava/lang/String;", 0), (MaterialItem) -> String {
    override fun invoke(item: MaterialItem): String {
        return GenComponentsTabsActorMaterialTabContent.setupLambda246GenAudioDurationFn(item)
    }
}
