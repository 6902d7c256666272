/*
 * Packages the choose-material handler as a no-argument function object. The constructor captures
 * the reactive refs, the mutable batch-id box and the helper callbacks. Each call hands all of
 * them, in the same order, to the chooseMaterial routine on
 * GenComponentsTabsActorMaterialTabContent.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The Refs and the ObjectRef are held by reference, not copied, so the routine works on their live
 * values at call time. The KFunction helpers pass through unchanged, so the argument order here
 * must match the routine's parameter list.
 */
internal class ChooseMaterialAction(private val uploading: Ref<Boolean>, private val activeType: Ref<Number>, private val fromOnboarding: Ref<Boolean>, private val submitting: Ref<Boolean>, private val nextUploadBatchId: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val materialSessionVersion: Ref<Number>, private val audioExtensions: UTSArray<String>, private val isMaterialSelectionCurrent: KFunction<Boolean>, private val showFailure: KFunction<Unit>, private val portraitItem: KFunction<MaterialItem?>, private val removePendingItem: KFunction<Unit>, private val pendingItems: Ref<UTSArray<MaterialItem>>, private val replacementBindings: Ref<UTSArray<ReplacementBinding>>, private val onboardingPortraitSlotKeys: Ref<UTSArray<String>>, private val startPendingUpload: KFunction<Unit>, private val handleChooseFailure: KFunction<Unit>, private val isMaterialSessionCurrent: KFunction<Boolean>): () -> Unit {
    override fun invoke() {
        return GenComponentsTabsActorMaterialTabContent.gen_chooseMaterial_fn(this.uploading, this.activeType, this.fromOnboarding, this.submitting, this.nextUploadBatchId, this.materialSessionVersion, this.audioExtensions, this.isMaterialSelectionCurrent, this.showFailure, this.portraitItem, this.removePendingItem, this.pendingItems, this.replacementBindings, this.onboardingPortraitSlotKeys, this.startPendingUpload, this.handleChooseFailure, this.isMaterialSessionCurrent)
    }
}
