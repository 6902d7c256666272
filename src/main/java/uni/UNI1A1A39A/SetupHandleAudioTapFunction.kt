/*
 * Forwards a tapped MaterialItem, together with nineteen captured references, to a static helper
 * on GenComponentsTabsActorMaterialTabContent, so the UI can hold it as a one-argument function.
 * The wrapper keeps no state of its own. All shared state lives in the Ref and ObjectRef holders
 * passed in, so one instance stays valid as their values change.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupHandleAudioTapFunction(
    private val managing: Ref<Boolean>,
    private val handleItemTap: KFunction<Unit>,
    private val retryUpload: KFunction<Unit>,
    private val playAudio: KFunction<Unit>,
    private val fromOnboarding: Ref<Boolean>,
    private val submitting: Ref<Boolean>,
    private val nextUploadBatchId: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val materialSessionVersion: Ref<Number>,
    private val audioExtensions: UTSArray<String>,
    private val isMaterialSelectionCurrent: KFunction<Boolean>,
    private val showFailure: KFunction<Unit>,
    private val portraitItem: KFunction<MaterialItem>,
    private val removePendingItem: KFunction<Unit>,
    private val pendingItems: Ref<UTSArray<MaterialItem>>,
    private val replacementBindings: Ref<UTSArray<ReplacementBinding>>,
    private val onboardingPortraitSlotKeys: Ref<UTSArray<String>>,
    private val startPendingUpload: KFunction<Unit>,
    private val handleChooseFailure: KFunction<Unit>,
    private val isMaterialSessionCurrent: KFunction<Boolean>
) : Function1<MaterialItem, Unit> {
    override fun invoke(item: MaterialItem): Unit {
        // Order matters here: the two KFunction<Boolean> checks and the several Ref<Boolean> flags
        // could be swapped without a compile error.
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_handleAudioTap_fn`(managing, handleItemTap, retryUpload, playAudio, fromOnboarding, submitting, nextUploadBatchId, materialSessionVersion, audioExtensions, isMaterialSelectionCurrent, showFailure, portraitItem, removePendingItem, pendingItems, replacementBindings, onboardingPortraitSlotKeys, startPendingUpload, handleChooseFailure, isMaterialSessionCurrent, item)
    }
}
