/*
 * Zero-argument callback that hands three shared mutable boxes to GenPagesMarketIndex. Writes made
 * there are seen by every holder of those boxes.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.Ref as JRef

internal class CancelTabbarRevealFunction(
    private val tabbarRevealVersion: JRef.ObjectRef<Number>,
    private val tabbarRevealPending: JRef.BooleanRef,
    private val tabbarRevealTimer: JRef.ObjectRef<Number>
) : Function0<Unit> {
    override fun invoke() {
        GenPagesMarketIndex.setupLambda47GenCancelTabbarRevealFn(this.tabbarRevealVersion, this.tabbarRevealPending, this.tabbarRevealTimer)
    }
}
