/*
 * Bundles three shared flag boxes, the request version and two callbacks into a no-argument
 * callable that forwards them, in order, to gen_refreshHistory_fn.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

class GenRefreshHistoryAction(
    private val pageVisible: kotlin.jvm.internal.Ref.BooleanRef,
    private val loadRequesting: kotlin.jvm.internal.Ref.BooleanRef,
    private val historyRequesting: kotlin.jvm.internal.Ref.BooleanRef,
    private val requestVersion: kotlin.jvm.internal.Ref.ObjectRef<kotlin.Number>,
    private val applyCoverItems: KFunction<Unit>,
    private val schedulePolling: KFunction<Unit>,
    ) : () -> Unit {
    
    /**
     * Nothing is copied, so the target always works on the current contents of each box.
     */
    override fun invoke() {
        GenPagesActorCoverManagement.`setup$lambda$61$gen_refreshHistory_fn`(pageVisible, loadRequesting, historyRequesting, requestVersion, applyCoverItems, schedulePolling)
    }
}
