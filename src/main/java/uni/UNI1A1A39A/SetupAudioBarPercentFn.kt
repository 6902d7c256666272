/*
 * Gives a per-item number for a progress bar by passing each MaterialItem, with a bound computed
 * progress value, to a static helper.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class SetupAudioBarPercentFn(private val audioProgressPercent: ComputedRef<Number>) : (MaterialItem) -> Number {
    override fun invoke(item: MaterialItem): Number {
        return GenComponentsTabsActorMaterialTabContent.setupLambda246GenAudioBarPercentFn(audioProgressPercent, item)
    }
}
