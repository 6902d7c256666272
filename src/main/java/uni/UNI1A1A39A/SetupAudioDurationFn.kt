/*
 * A stateless singleton, so one shared instance serves every caller. It hands each item to a
 * static helper and returns its String.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object SetupAudioDurationFn : (MaterialItem) -> String {
    override fun invoke(item: MaterialItem): String {
        return GenComponentsTabsActorMaterialTabContent.setupLambda246GenAudioDurationFn(item)
    }
}
