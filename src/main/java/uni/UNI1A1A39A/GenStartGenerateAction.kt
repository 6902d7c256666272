/*
 * Bundles a computed flag, two Boolean refs, a count ref and a submit callback into a no-argument
 * callable that forwards them to gen_startGenerate_fn.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenStartGenerateAction(
    private val canGenerate: ComputedRef<Boolean>,
    private val standardPortraitReady: Ref<Boolean>,
    private val standardDialogVisible: Ref<Boolean>,
    private val generationRemaining: Ref<Number>,
    private val submitGenerate: KFunction<Unit>,
    ) : () -> Unit {
    
    /**
     * canGenerate is read-only here and other values are passed as they stand.
     */
    override fun invoke() {
        GenPagesActorCoverManagement.`setup$lambda$61$gen_startGenerate_fn`(canGenerate, standardPortraitReady, standardDialogVisible, generationRemaining, submitGenerate)
    }
}
