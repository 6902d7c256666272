/*
 * Turns actor home-status updates into a one-argument callable. Invoke forwards the new status,
 * together with the captured refs and callbacks, to
 * GenPagesMarketIndex.gen_updateActorHomeStatus_fn.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * tabKeys is passed as a function reference rather than a list, so keys are produced at call time.
 */
internal class UpdateActorHomeStatus(private val activeRole: Ref<String>, private val shellAuthorization: kotlin.jvm.internal.Ref.ObjectRef<String>, private val actorHomeStatus: Ref<String>, private val cancelTabbarReveal: KFunction<Unit>, private val tabbarReady: Ref<Boolean>, private val activeIndex: Ref<Number>, private val tabKeys: KFunction<UTSArray<String>>): Function1<String, Unit?> {
    override fun invoke(status: String) {
        return GenPagesMarketIndex.gen_updateActorHomeStatus_fn(this.activeRole, this.shellAuthorization, this.actorHomeStatus, this.cancelTabbarReveal, this.tabbarReady, this.activeIndex, this.tabKeys, status);
    }
}
