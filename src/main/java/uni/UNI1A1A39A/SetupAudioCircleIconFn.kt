/*
 * Gives an icon String for a MaterialItem by handing the item and a bound playing-state check to a
 * static helper.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class SetupAudioCircleIconFn(private val isAudioPlaying: KFunction<Boolean>) : (MaterialItem) -> String {
    override fun invoke(item: MaterialItem): String {
        return GenComponentsTabsActorMaterialTabContent.setupLambda246GenAudioCircleIconFn(isAudioPlaying, item)
    }
}
