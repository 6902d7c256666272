/*
 * Callable that hands the layout width and safe-bottom refs to genUpdateWindowLayout.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class UpdateWindowLayout(
    val layoutWidth: Ref<Number>,
    val safeBottom: Ref<Number>
) : Function0<Unit> {
    override fun invoke() = genUpdateWindowLayout(layoutWidth, safeBottom)
}
