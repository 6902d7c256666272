/*
 * Packages the duration lookup as a no-argument function returning a Number. Each call forwards
 * the bound current-index ref and props.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.Number

internal class CurrentDurationSecondsAction(
    private val currentIndex: Ref<Number>,
    private val props: GenComponentsVideoPreviewModal
) : () -> Number {
    override fun invoke(): Number {
        return GenComponentsVideoPreviewModal.`gen_currentDurationSeconds_fn`(this.currentIndex, this.props)
    }
}
