/*
 * Wraps the static loading-spin start function as a no-argument callback that carries the timer
 * box and the rotation ref it works on.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

/** 对 setup 内局部函数 gen_startLoadingSpin_fn 的函数引用，持有其捕获的状态。 */
internal class StartLoadingSpinAdapter(
    private val loadingSpinTimer: Ref.ObjectRef<Number>,
    private val loadingRotation: io.dcloud.uniapp.vue.Ref<Number>
) : () -> Unit {
    override fun invoke() {
        // The timer is a mutable box, so a value stored into it is visible to every holder of the
        // same box.
        GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_startLoadingSpin_fn`(
            loadingSpinTimer,
            loadingRotation
        )
    }
}
