/*
 * A no-argument callable passing the safeBottom and cardSize refs plus a gap number, fixed at
 * construction, to GenPagesActorAiAuditionAuth's measure function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

class Measure(
    private val safeBottom: Ref<Number>,
    private val cardSize: Ref<Number>,
    private val gap: Number
) : () -> Unit {
    override fun invoke() {
        GenPagesActorAiAuditionAuth.`setup$lambda$27$gen_measure_fn`(safeBottom, cardSize, gap)
    }
}
