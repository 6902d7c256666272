/*
 * Wraps the static pending-material submit function as a three-argument callback. The nine
 * captured values stay fixed, while the item batch and the two result callbacks vary from call to
 * call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** 对 setup 内局部函数 gen_submitPendingMaterials_fn 的函数引用，持有其捕获的状态。 */
internal class SubmitPendingMaterialsAdapter(
    private val materialSessionVersion: Ref<Number>,
    private val submitting: Ref<Boolean>,
    private val portraitSlotForPendingItem: KFunction<Number>,
    private val isMaterialSessionCurrent: KFunction<Boolean>,
    private val applySubmittedPortraits: KFunction<Unit>,
    private val replacementBindings: Ref<UTSArray<ReplacementBinding>>,
    private val deleteReplacedSourceItems: KFunction<Unit>,
    private val remoteItems: ComputedRef<UTSArray<MaterialItem>>,
    private val pendingItems: Ref<UTSArray<MaterialItem>>
) : (
        UTSArray<MaterialItem>,
        () -> Unit,
        (String) -> Unit
    ) -> Unit {
    /**
     * items is the batch to submit. onSuccess and onFailure are handed on untouched, so the static
     * function decides when, or whether, either of them runs.
     */
    override fun invoke(
        items: UTSArray<MaterialItem>,
        onSuccess: () -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        // Captured state goes first and the three call arguments go last, in the order invoke
        // receives them. remoteItems is passed as a ComputedRef and pendingItems as a plain Ref,
        // each holding an array of MaterialItem.
        GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_submitPendingMaterials_fn`(
            materialSessionVersion,
            submitting,
            portraitSlotForPendingItem,
            isMaterialSessionCurrent,
            applySubmittedPortraits,
            replacementBindings,
            deleteReplacedSourceItems,
            remoteItems,
            pendingItems,
            items,
            onSuccess,
            onFailure
        )
    }
}
