package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Captures only isAudioPlaying as a function, so playback state can be queried per item at call
 * time.
 */
internal class SetupAudioCircleIconFn(private val isAudioPlaying: KFunction<Boolean>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_audioCircleIcon_fn", "setup\$lambda\$246\$gen_audioCircleIcon_fn(Lkotlin/reflect/KFunction;Luni/UNI1A1A39A/MaterialItem;)Ljava/lang/String;", 0), (MaterialItem) -> String {
    override fun invoke(item: MaterialItem): String {
        return GenComponentsTabsActorMaterialTabContent.setupLambda246GenAudioCircleIconFn(isAudioPlaying, item)
    }
}
