/*
 * Turns a tap on a material item into a plain Kotlin function. Each instance holds the component's
 * reactive refs and callbacks. Every call passes all of them, plus the tapped item, to one static
 * handler on GenComponentsTabsActorMaterialTabContent. Nothing is read or changed here; any effect
 * comes from that handler acting on the shared refs.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The class stores the Ref and ObjectRef objects themselves, not their values, so the handler sees
 * what they hold at tap time.
 */
internal class HandleItemTapAdapter(
    private val managing: Ref<Boolean>,
    private val isManageable: KFunction<Boolean>,
    private val selectedKeys: Ref<UTSArray<String>>,
    private val retryUpload: KFunction<Unit>,
    private val visibleItems: ComputedRef<UTSArray<MaterialItem>>,
    private val itemName: KFunction<String>,
    private val fromOnboarding: Ref<Boolean>,
    private val submitting: Ref<Boolean>,
    private val nextUploadBatchId: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val materialSessionVersion: Ref<Number>,
    private val audioExtensions: UTSArray<String>,
    private val isMaterialSelectionCurrent: KFunction<Boolean>,
    private val showFailure: KFunction<Unit>,
    private val portraitItem: KFunction<MaterialItem?>,
    private val removePendingItem: KFunction<Unit>,
    private val pendingItems: Ref<UTSArray<MaterialItem>>,
    private val replacementBindings: Ref<UTSArray<ReplacementBinding>>,
    private val onboardingPortraitSlotKeys: Ref<UTSArray<String>>,
    private val startPendingUpload: KFunction<Unit>,
    private val handleChooseFailure: KFunction<Unit>,
    private val isMaterialSessionCurrent: KFunction<Boolean>,
) : (MaterialItem) -> Unit {
    override fun invoke(item: MaterialItem) {
        // The arguments must follow the handler's parameter order. retryUpload, removePendingItem,
        // startPendingUpload and handleChooseFailure are all KFunction<Unit>, so swapping them
        // would still compile.
        GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_handleItemTap_fn`(managing, isManageable, selectedKeys, retryUpload, visibleItems, itemName, fromOnboarding, submitting, nextUploadBatchId, materialSessionVersion, audioExtensions, isMaterialSelectionCurrent, showFailure, portraitItem, removePendingItem, pendingItems, replacementBindings, onboardingPortraitSlotKeys, startPendingUpload, handleChooseFailure, isMaterialSessionCurrent, item)
    }
}
