/*
 * Binds main-tab selection state into a one-argument callable. Invoke appends the chosen tab key
 * after the eleven captured values and passes all of them to
 * GenPagesMarketIndex.gen_selectMainTab_fn.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * applyTarget, closeMcnDialog and cancelTabbarReveal are function references, so the forwarded
 * function can call them itself.
 */
internal class SelectMainTab(private val activeRole: Ref<String>, private val shellAuthorization: kotlin.jvm.internal.Ref.ObjectRef<String>, private val applyTarget: KFunction<Unit>, private val closeMcnDialog: KFunction<Unit>, private val mcnDialogProfile: Ref<ActorAccountProfile?>, private val mcnDialogAuthorization: Ref<String>, private val cancelTabbarReveal: KFunction<Unit>, private val tabbarReady: Ref<Boolean>, private val actorHomeStatus: Ref<String>, private val overlayTabbarHidden: Ref<Boolean>, private val shellRevision: Ref<Number>): Function1<String, Unit?> {
    override fun invoke(tab: String) {
        return GenPagesMarketIndex.gen_selectMainTab_fn(this.activeRole, this.shellAuthorization, this.applyTarget, this.closeMcnDialog, this.mcnDialogProfile, this.mcnDialogAuthorization, this.cancelTabbarReveal, this.tabbarReady, this.actorHomeStatus, this.overlayTabbarHidden, this.shellRevision, tab);
    }
}
