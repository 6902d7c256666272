/*
 * Turns the static pending-upload start function into a one-argument callback over a MaterialItem.
 * It holds eight captured values that are forwarded together with the item on each call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** 对 setup 内局部函数 gen_startPendingUpload_fn 的函数引用，持有其捕获的状态。 */
internal class StartPendingUploadAdapter(
    private val materialSessionVersion: Ref<Number>,
    private val pendingItems: Ref<UTSArray<MaterialItem>>,
    private val uploading: Ref<Boolean>,
    private val startLoadingSpin: KFunction<Unit>,
    private val isMaterialSessionCurrent: KFunction<Boolean>,
    private val syncUploadingState: KFunction<Unit>,
    private val fromOnboarding: Ref<Boolean>,
    private val queueBatchSubmission: KFunction<Unit>
) : (MaterialItem) -> Unit {
    /**
     * The item is the only per-call input and is passed last, after all captured state.
     */
    override fun invoke(_item: MaterialItem) {
        // Three KFunction fields with a Unit result and one with a Boolean result are handed on as
        // they are; the adapter itself never calls them.
        GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_startPendingUpload_fn`(
            materialSessionVersion,
            pendingItems,
            uploading,
            startLoadingSpin,
            isMaterialSessionCurrent,
            syncUploadingState,
            fromOnboarding,
            queueBatchSubmission,
            _item
        )
    }
}
