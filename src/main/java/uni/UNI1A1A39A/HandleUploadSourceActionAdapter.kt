/*
 * Adapts a chosen upload source action, named by a String key, to a static handler on
 * GenComponentsTabsActorMaterialTabContent. The four uploadSource refs are passed first. They are
 * followed by the upload-related refs and callbacks that the tap adapters also carry.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The parameter order differs from HandleItemTapAdapter: fromOnboarding and submitting come after
 * isMaterialSelectionCurrent here. Both are Ref<Boolean>, so mixing them up would compile
 * silently.
 */
internal class HandleUploadSourceActionAdapter(
    private val uploadSourceVisible: Ref<Boolean>,
    private val uploadSourceType: Ref<Number>,
    private val uploadSourcePortraitSlot: Ref<Number>,
    private val uploadSourceReplacementKey: Ref<String>,
    private val nextUploadBatchId: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val materialSessionVersion: Ref<Number>,
    private val audioExtensions: UTSArray<String>,
    private val isMaterialSelectionCurrent: KFunction<Boolean>,
    private val fromOnboarding: Ref<Boolean>,
    private val submitting: Ref<Boolean>,
    private val showFailure: KFunction<Unit>,
    private val portraitItem: KFunction<MaterialItem?>,
    private val removePendingItem: KFunction<Unit>,
    private val pendingItems: Ref<UTSArray<MaterialItem>>,
    private val replacementBindings: Ref<UTSArray<ReplacementBinding>>,
    private val onboardingPortraitSlotKeys: Ref<UTSArray<String>>,
    private val startPendingUpload: KFunction<Unit>,
    private val handleChooseFailure: KFunction<Unit>,
    private val isMaterialSessionCurrent: KFunction<Boolean>,
) : (String) -> Unit {
    override fun invoke(key: String) {
        // The key is forwarded as it is; an empty or unknown key gets no special handling in this
        // class.
        GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_handleUploadSourceAction_fn`(uploadSourceVisible, uploadSourceType, uploadSourcePortraitSlot, uploadSourceReplacementKey, nextUploadBatchId, materialSessionVersion, audioExtensions, isMaterialSelectionCurrent, fromOnboarding, submitting, showFailure, portraitItem, removePendingItem, pendingItems, replacementBindings, onboardingPortraitSlotKeys, startPendingUpload, handleChooseFailure, isMaterialSessionCurrent, key)
    }
}
