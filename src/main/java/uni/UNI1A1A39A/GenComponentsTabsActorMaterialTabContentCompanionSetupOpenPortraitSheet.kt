/*
 * Turns the portrait sheet opener into a function of a slot number. It captures reactive refs for
 * the managing, onboarding, sheet, submitting, session, pending-item and binding state; the audio
 * extension list; and callbacks for checks, failures, uploads and removal. Each call forwards all
 * of them plus the slot to the tab content's open routine.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * nextUploadBatchId is a plain mutable holder rather than a reactive ref, so assignments to its
 * element are seen by every holder of the same instance.
 */
internal class GenComponentsTabsActorMaterialTabContentCompanionSetupOpenPortraitSheet(private val managing: Ref<Boolean>, private val fromOnboarding: Ref<Boolean>, private val portraitSheetSlot: Ref<Number>, private val portraitSheetVisible: Ref<Boolean>, private val submitting: Ref<Boolean>, private val nextUploadBatchId: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val materialSessionVersion: Ref<Number>, private val audioExtensions: UTSArray<String>, private val isMaterialSelectionCurrent: KFunction<Boolean>, private val showFailure: KFunction<Unit>, private val portraitItem: KFunction<MaterialItem?>, private val removePendingItem: KFunction<Unit>, private val pendingItems: Ref<UTSArray<MaterialItem>>, private val replacementBindings: Ref<UTSArray<ReplacementBinding>>, private val onboardingPortraitSlotKeys: Ref<UTSArray<String?>>, private val startPendingUpload: KFunction<Unit>, private val handleChooseFailure: KFunction<Unit>, private val isMaterialSessionCurrent: KFunction<Boolean>): (Number) -> Unit {
    /**
     * Several neighbouring parameters share a type, such as the Ref<Boolean> flags, so a
     * misordered argument still compiles.
     */
    override fun invoke(slot: Number) {
        return GenComponentsTabsActorMaterialTabContent.gen_openPortraitSheet_fn(managing, fromOnboarding, portraitSheetSlot, portraitSheetVisible, submitting, nextUploadBatchId, materialSessionVersion, audioExtensions, isMaterialSelectionCurrent, showFailure, portraitItem, removePendingItem, pendingItems, replacementBindings, onboardingPortraitSlotKeys, startPendingUpload, handleChooseFailure, isMaterialSessionCurrent, slot)
    }
}
