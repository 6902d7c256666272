/*
 * Turns a tap on an onboarding portrait slot into a call of a static handler on
 * GenComponentsTabsActorMaterialTabContent. The call passes the slot number with the captured refs
 * and callbacks. Among those callbacks is handleItemTap, so the handler receives the item-tap
 * entry point as well.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * From nextUploadBatchId onward, the parameters match HandleItemTapAdapter's in type and order.
 * The difference is that submitting sits second here, before handleItemTap.
 */
internal class HandleOnboardingPortraitTapAdapter(
    private val onboardingPortraitItem: KFunction<MaterialItem?>,
    private val submitting: Ref<Boolean>,
    private val handleItemTap: KFunction<Unit>,
    private val fromOnboarding: Ref<Boolean>,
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
) : (Number) -> Unit {
    /**
     * The slot Number is passed on unchanged, and this class makes no range or null-value check on
     * it.
     */
    override fun invoke(slot: Number) {
        GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_handleOnboardingPortraitTap_fn`(onboardingPortraitItem, submitting, handleItemTap, fromOnboarding, nextUploadBatchId, materialSessionVersion, audioExtensions, isMaterialSelectionCurrent, showFailure, portraitItem, removePendingItem, pendingItems, replacementBindings, onboardingPortraitSlotKeys, startPendingUpload, handleChooseFailure, isMaterialSessionCurrent, slot)
    }
}
