/*
 * Bundles four timer boxes, the counters and flags they drive, and a tick box into a no-argument
 * callable that forwards all nine to gen_startGeneratingAnimation_fn.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

class GenStartGeneratingAnimationAction(
    private val generatingTextTimer: kotlin.jvm.internal.Ref.ObjectRef<kotlin.Number>,
    private val textGlowTimer: kotlin.jvm.internal.Ref.ObjectRef<kotlin.Number>,
    private val sparkATimer: kotlin.jvm.internal.Ref.ObjectRef<kotlin.Number>,
    private val sparkBTimer: kotlin.jvm.internal.Ref.ObjectRef<kotlin.Number>,
    private val generatingDotCount: Ref<Number>,
    private val generatingTextBright: Ref<Boolean>,
    private val sparkAStep: Ref<Number>,
    private val sparkBTick: kotlin.jvm.internal.Ref.ObjectRef<kotlin.Number>,
    private val sparkBStep: Ref<Number>,
    ) : () -> Unit {
    
    /**
     * The timer fields are ObjectRef boxes shared with their other holders, so a timer handle the
     * target stores in one is readable by any holder of that box.
     */
    override fun invoke() {
        GenPagesActorCoverManagement.`setup$lambda$61$gen_startGeneratingAnimation_fn`(generatingTextTimer, textGlowTimer, sparkATimer, sparkBTimer, generatingDotCount, generatingTextBright, sparkAStep, sparkBTick, sparkBStep)
    }
}
