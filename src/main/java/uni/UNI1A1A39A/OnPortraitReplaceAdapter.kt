/*
 * Wraps a portrait-replacement handler as a two-argument function value. The constructor captures
 * the material tab's reactive refs, boxed counters and helper function references. Each call
 * passes all of them, followed by the session version and temporary file path, to
 * GenComponentsTabsActorMaterialTabContent.onPortraitReplace. The adapter holds nothing beyond
 * what it captures, so every call sees the current contents of the shared refs.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class OnPortraitReplaceAdapter(
  private val portraitPreviewVisible: Ref<Boolean>,
  private val deleteConfirmVisible: Ref<Boolean>,
  private val portraitItem: KFunction<MaterialItem>,
  private val portraitSubmitting: KFunction<Boolean>,
  private val portraitPreviewSession: kotlin.jvm.internal.Ref.ObjectRef<Number>,
  private val materialSessionVersion: Ref<Number>,
  private val nextUploadBatchId: kotlin.jvm.internal.Ref.ObjectRef<Number>,
  private val audioExtensions: UTSArray<String>,
  private val isMaterialSelectionCurrent: KFunction<Boolean>,
  private val fromOnboarding: Ref<Boolean>,
  private val submitting: Ref<Boolean>,
  private val showFailure: KFunction<Unit>,
  private val removePendingItem: KFunction<Unit>,
  private val pendingItems: Ref<UTSArray<MaterialItem>>,
  private val replacementBindings: Ref<UTSArray<ReplacementBinding>>,
  private val onboardingPortraitSlotKeys: Ref<UTSArray<String>>,
  private val startPendingUpload: KFunction<Unit>,
  private val handleChooseFailure: KFunction<Unit>,
  private val isMaterialSessionCurrent: KFunction<Boolean>
) : Function2<Number, String, Unit> {
  override fun invoke(
    sessionVersion: Number,
    tempFilePath: String
  ): Unit {
    return GenComponentsTabsActorMaterialTabContent.onPortraitReplace(portraitPreviewVisible, deleteConfirmVisible, portraitItem, portraitSubmitting, portraitPreviewSession, materialSessionVersion, nextUploadBatchId, audioExtensions, isMaterialSelectionCurrent, fromOnboarding, submitting, showFailure, removePendingItem, pendingItems, replacementBindings, onboardingPortraitSlotKeys, startPendingUpload, handleChooseFailure, isMaterialSessionCurrent, sessionVersion, tempFilePath);
  }
}
