package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Like SetupAudioCircleIconFn it captures only isAudioPlaying, but yields a Boolean per item
 * instead of a String.
 */
internal class SetupAudioShowsBarFn(private val isAudioPlaying: KFunction<Boolean>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_audioShowsBar_fn", "setup\$lambda\$246\$gen_audioShowsBar_fn(Lkotlin/reflect/KFunction;Luni/UNI1A1A39A/MaterialItem;)Z", 0), (MaterialItem) -> Boolean {
    override fun invoke(item: MaterialItem): Boolean {
        return GenComponentsTabsActorMaterialTabContent.setupLambda246GenAudioShowsBarFn(isAudioPlaying, item)
    }
}
