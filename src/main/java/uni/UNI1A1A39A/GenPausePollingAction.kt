/*
 * Wraps shared flag boxes, a version box, the loading ref and two stop callbacks into a
 * no-argument callable that forwards them to gen_pausePolling_fn.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPausePollingAction(
    private val pageVisible: kotlin.jvm.internal.Ref.BooleanRef,
    private val requestVersion: kotlin.jvm.internal.Ref.ObjectRef<kotlin.Number>,
    private val loadRequesting: kotlin.jvm.internal.Ref.BooleanRef,
    private val historyRequesting: kotlin.jvm.internal.Ref.BooleanRef,
    private val loading: Ref<Boolean>,
    private val stopPolling: KFunction<Unit>,
    private val stopGeneratingAnimation: KFunction<Unit>,
    ) : () -> Unit {
    
    /**
     * The boxes are the same instances other callers hold, so changes the target makes to them are
     * visible outside this object.
     */
    override fun invoke() {
        GenPagesActorCoverManagement.`setup$lambda$61$gen_pausePolling_fn`(pageVisible, requestVersion, loadRequesting, historyRequesting, loading, stopPolling, stopGeneratingAnimation)
    }
}
