/*
 * Wraps the tabbar-reveal state into a zero-argument callable whose invoke forwards every captured
 * value to GenPagesMarketIndex.gen_revealTabbar_fn.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

/**
 * The pending flag, version and timer are held in shared boxes rather than copies, so changes the
 * forwarded function makes to them persist across invocations.
 */
internal class RevealTabbar(private val privacyAuthorized: Ref<Boolean>, private val shellMounted: kotlin.jvm.internal.Ref.BooleanRef, private val shellPageVisible: kotlin.jvm.internal.Ref.BooleanRef, private val tabbarCanReveal: ComputedRef<Boolean>, private val tabbarReady: Ref<Boolean>, private val tabbarRevealPending: kotlin.jvm.internal.Ref.BooleanRef, private val tabbarRevealVersion: kotlin.jvm.internal.Ref.ObjectRef<Number?>, private val tabbarRevealTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>): Function0<Unit?> {
    override fun invoke() {
        return GenPagesMarketIndex.gen_revealTabbar_fn(this.privacyAuthorized, this.shellMounted, this.shellPageVisible, this.tabbarCanReveal, this.tabbarReady, this.tabbarRevealPending, this.tabbarRevealVersion, this.tabbarRevealTimer);
    }
}
