/*
 * Holds timer holders and reactive animation state, and invoking it passes all of them to
 * GenPagesActorCoverManagement.gen_stopGeneratingAnimation_fn.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * The timers and sparkBTick are Kotlin ObjectRef holders, so a value the called function assigns
 * is seen by every other holder of the same reference.
 */
internal class StopGeneratingAnimation (
    private val generatingTextTimer: ObjectRef<Number?>,
    private val textGlowTimer: ObjectRef<Number?>,
    private val sparkATimer: ObjectRef<Number?>,
    private val sparkBTimer: ObjectRef<Number?>,
    private val generatingTextBright: Ref<Boolean>,
    private val sparkAStep: Ref<Number>,
    private val sparkBStep: Ref<Number>,
    private val sparkBTick: ObjectRef<Number>
) : Function0<Unit> {
    override fun invoke() {
        return GenPagesActorCoverManagement.gen_stopGeneratingAnimation_fn(this.generatingTextTimer, this.textGlowTimer, this.sparkATimer, this.sparkBTimer, this.generatingTextBright, this.sparkAStep, this.sparkBStep, this.sparkBTick)
    }
}
