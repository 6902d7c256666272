/*
 * Binds the page's visibility flag, generating-record flag, stop function and timer holder once,
 * so each call needs only the sync callback and forwards everything to gen_syncPolling_fn.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import kotlin.jvm.internal.Ref as InternalRef

// Callable bound to the page's polling state; forwards the sync callback to gen_syncPolling_fn.
internal class SyncPollingFn(
    private val pageVisible: Ref<Boolean>,
    private val hasGeneratingRecord: ComputedRef<Boolean>,
    private val stopPolling: KFunction<Unit>,
    private val pollTimer: InternalRef.ObjectRef<Number?>
) : Function1<() -> Unit, Unit> {
    override fun invoke(doSync: () -> Unit): Unit {
        // pollTimer is a shared ObjectRef, so any timer value the callee stores stays visible to
        // other holders of the same reference.
        return GenPagesActorChangeShowcase.gen_syncPolling_fn(this.pageVisible, this.hasGeneratingRecord, this.stopPolling, this.pollTimer, doSync);
    }
}
