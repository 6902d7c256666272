/*
 * Bundles thirteen captured values (visibility and request flags, a request version, reactive refs
 * and callbacks) into one no-argument callable. Each call passes all of them, in constructor
 * order, to GenPagesActorCoverManagement's gen_load_fn. The Kotlin Ref boxes are mutable holders,
 * so a write the target makes through one is seen by every holder of the same box.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenLoadAction(
    private val pageVisible: kotlin.jvm.internal.Ref.BooleanRef,
    private val loadRequesting: kotlin.jvm.internal.Ref.BooleanRef,
    private val stopPolling: KFunction<Unit>,
    private val requestVersion: kotlin.jvm.internal.Ref.ObjectRef<kotlin.Number>,
    private val historyRequesting: kotlin.jvm.internal.Ref.BooleanRef,
    private val loading: Ref<Boolean>,
    private val loaded: kotlin.jvm.internal.Ref.BooleanRef,
    private val schedulePolling: KFunction<Unit>,
    private val refreshHistory: KFunction<Unit>,
    private val currentCoverUrl: Ref<String?>,
    private val generationRemaining: Ref<Number>,
    private val applyCoverItems: KFunction<Unit>,
    private val standardPortraitReady: Ref<Boolean>,
    ) : () -> Unit {
    
    /**
     * Argument order must match the target's parameter list, because several parameters share a
     * type, such as the BooleanRef flags, and a swap would still compile.
     */
    override fun invoke() {
        GenPagesActorCoverManagement.`setup$lambda$61$gen_load_fn`(pageVisible, loadRequesting, stopPolling, requestVersion, historyRequesting, loading, loaded, schedulePolling, refreshHistory, currentCoverUrl, generationRemaining, applyCoverItems, standardPortraitReady)
    }
}
