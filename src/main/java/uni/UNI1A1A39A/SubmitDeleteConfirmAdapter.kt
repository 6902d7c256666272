/*
 * Packs fifteen captured values so that the static delete-confirm submit function can run as a
 * no-argument callback. The fields mix reactive refs for the confirm state, the record, item and
 * selection lists, and five KFunction references that are passed through without being called
 * here.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** 对 setup 内局部函数 gen_submitDeleteConfirm_fn 的函数引用，持有其捕获的状态。 */
internal class SubmitDeleteConfirmAdapter(
    private val deleteConfirmLoading: Ref<Boolean>,
    private val deleteConfirmOperation: Ref<String>,
    private val materialSessionVersion: Ref<Number>,
    private val deleteConfirmRecord: Ref<AuditionRecord>,
    private val completeDeleteConfirm: KFunction<Unit>,
    private val deleteConfirmItem: Ref<MaterialItem>,
    private val deleteConfirmItems: Ref<UTSArray<MaterialItem>>,
    private val deleteGroups: KFunction<Unit>,
    private val isMaterialSessionCurrent: KFunction<Boolean>,
    private val failDeleteConfirm: KFunction<Unit>,
    private val aiRecords: Ref<UTSArray<AuditionRecord>>,
    private val removeMaterialViewItems: KFunction<Unit>,
    private val pendingItems: Ref<UTSArray<MaterialItem>>,
    private val managing: Ref<Boolean>,
    private val selectedKeys: Ref<UTSArray<String>>
) : () -> Unit {
    /**
     * All inputs come from fields, so any per-call choice, such as the operation string or the
     * target record or items, must already be stored in the refs before invoke runs.
     */
    override fun invoke() {
        // The order follows the constructor exactly. With many Ref parameters of similar type, a
        // reordering here could compile and still wire the wrong state to each parameter.
        GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_submitDeleteConfirm_fn`(
            deleteConfirmLoading,
            deleteConfirmOperation,
            materialSessionVersion,
            deleteConfirmRecord,
            completeDeleteConfirm,
            deleteConfirmItem,
            deleteConfirmItems,
            deleteGroups,
            isMaterialSessionCurrent,
            failDeleteConfirm,
            aiRecords,
            removeMaterialViewItems,
            pendingItems,
            managing,
            selectedKeys
        )
    }
}
