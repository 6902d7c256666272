/*
 * Captures the agreed and step Refs and hands both to GenPagesActorAccountCancel's next handler on
 * each call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenNext(
    private val agreed: Ref<Boolean>,
    private val step: Ref<Number>
) : () -> Unit {
    override fun invoke() {
        GenPagesActorAccountCancel.gen_next_fn(this.agreed, this.step)
    }
}
