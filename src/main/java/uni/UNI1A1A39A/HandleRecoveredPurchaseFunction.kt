/*
 * Zero-argument callback that forwards a plain mutable Boolean box and a reactive refresh-key Ref
 * to GenPagesMarketIndex.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref as JRef

/**
 * Unlike the Ref, the BooleanRef is a plain box that the reactive system does not track.
 */
internal class HandleRecoveredPurchaseFunction(
    private val shellPageVisible: JRef.BooleanRef,
    private val aiRecordRefreshKey: Ref<Number>
) : Function0<Unit> {
    override fun invoke() {
        GenPagesMarketIndex.setupLambda47GenHandleRecoveredPurchaseFn(this.shellPageVisible, this.aiRecordRefreshKey)
    }
}
