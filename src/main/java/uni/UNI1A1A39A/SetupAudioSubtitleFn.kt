/*
 * Builds a subtitle String for a MaterialItem by passing it, with a bound duration function, to a
 * static helper of the tab content component.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class SetupAudioSubtitleFn(private val audioDuration: KFunction<String>) : (MaterialItem) -> String {
    override fun invoke(item: MaterialItem): String {
        return GenComponentsTabsActorMaterialTabContent.setupLambda246GenAudioSubtitleFn(audioDuration, item)
    }
}
