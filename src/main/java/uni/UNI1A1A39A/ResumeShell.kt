/*
 * Packages the state needed to resume the shell into a zero-argument callable, so it can be stored
 * or passed where a plain function is expected. The constructor captures reactive refs, mutable
 * boxes and function references. Each invoke hands all of them, unchanged and in a fixed order, to
 * GenPagesMarketIndex.gen_resumeShell_fn.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The kotlin.jvm.internal.Ref boxes are held by reference, so writes made through them are seen by
 * every holder of the same box.
 */
internal class ResumeShell(private val privacyAuthorized: Ref<Boolean>, private val shellAuthorization: kotlin.jvm.internal.Ref.ObjectRef<String>, private val materialRefreshKey: Ref<Number>, private val aiRecordRefreshKey: Ref<Number>, private val shellMounted: kotlin.jvm.internal.Ref.BooleanRef, private val tabbarReady: Ref<Boolean>, private val revealTabbar: KFunction<Unit>, private val closeMcnDialog: KFunction<Unit>, private val shellRevision: Ref<Number>, private val activeRole: Ref<String>, private val mcnDialogProfile: Ref<ActorAccountProfile?>, private val mcnDialogAuthorization: Ref<String>, private val cancelTabbarReveal: KFunction<Unit>, private val actorHomeStatus: Ref<String>, private val overlayTabbarHidden: Ref<Boolean>, private val applyTarget: KFunction<Unit>): Function0<Unit?> {
    override fun invoke() {
        return GenPagesMarketIndex.gen_resumeShell_fn(this.privacyAuthorized, this.shellAuthorization, this.materialRefreshKey, this.aiRecordRefreshKey, this.shellMounted, this.tabbarReady, this.revealTabbar, this.closeMcnDialog, this.shellRevision, this.activeRole, this.mcnDialogProfile, this.mcnDialogAuthorization, this.cancelTabbarReveal, this.actorHomeStatus, this.overlayTabbarHidden, this.applyTarget);
    }
}
