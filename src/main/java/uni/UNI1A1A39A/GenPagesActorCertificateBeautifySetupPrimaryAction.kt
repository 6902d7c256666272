/*
 * Wraps gen_primaryAction_fn as a no-argument handler that carries two computed flags and two
 * callable references. This class calls neither setPhoto nor startGenerate itself. It only
 * forwards all four in a fixed order, so any choice between them is made by the shared function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

internal class GenPagesActorCertificateBeautifySetupPrimaryAction : () -> Unit {
    private val generationBusy: ComputedRef<Boolean>
    private val isCompleted: ComputedRef<Boolean>
    private val setPhoto: KFunction<Unit>
    private val startGenerate: KFunction<Unit>

    constructor(generationBusy: ComputedRef<Boolean>, isCompleted: ComputedRef<Boolean>, setPhoto: KFunction<Unit>, startGenerate: KFunction<Unit>) {
        this.generationBusy = generationBusy
        this.isCompleted = isCompleted
        this.setPhoto = setPhoto
        this.startGenerate = startGenerate
    }

    /**
     * The order matters because both flags share the type ComputedRef<Boolean> and both actions
     * share KFunction<Unit>, so a swap would still compile.
     */
    override fun invoke() {
        GenPagesActorCertificateBeautify.gen_primaryAction_fn(this.generationBusy, this.isCompleted, this.setPhoto, this.startGenerate)
    }
}
