/*
 * Has the same two fields, in the same order, as the spin-start adapter, and forwards them to the
 * static stop function as a no-argument callback.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

/** 对 setup 内局部函数 gen_stopLoadingSpin_fn 的函数引用，持有其捕获的状态。 */
internal class StopLoadingSpinAdapter(
    private val loadingSpinTimer: Ref.ObjectRef<Number>,
    private val loadingRotation: io.dcloud.uniapp.vue.Ref<Number>
) : () -> Unit {
    override fun invoke() {
        // If this adapter is built with the same timer box as the start adapter, stop sees
        // whatever timer start stored there.
        GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_stopLoadingSpin_fn`(
            loadingSpinTimer,
            loadingRotation
        )
    }
}
