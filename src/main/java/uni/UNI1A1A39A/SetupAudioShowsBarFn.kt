/*
 * Decides for each MaterialItem whether a bar is shown. It passes the item and a bound
 * playing-state check to a static helper and returns its Boolean.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class SetupAudioShowsBarFn(private val isAudioPlaying: KFunction<Boolean>) : (MaterialItem) -> Boolean {
    override fun invoke(item: MaterialItem): Boolean {
        return GenComponentsTabsActorMaterialTabContent.setupLambda246GenAudioShowsBarFn(isAudioPlaying, item)
    }
}
