/*
 * Packages the material-session sync as a () -> Boolean callable that holds 53 captured
 * dependencies: Vue refs for screen state, BooleanRef and ObjectRef boxes for plain mutable
 * values, the aiGeneratingAnimation object, a setTabbarOverlay lambda and several function
 * references. Each invocation passes every one of them, in declaration order, to
 * GenComponentsTabsActorMaterialTabContent.syncMaterialSessionFn and returns that Boolean
 * unchanged. The component holds the same objects, so the call works on its live state.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * The BooleanRef and ObjectRef holders (materialUserId, sessionReloadPending,
 * loadedMaterialRevision, aiRequesting, aiRefreshPending, portraitPreviewSession) are plain
 * mutable boxes without reactivity, unlike the io.dcloud Ref values, so writing to them does not
 * by itself notify any watcher or view. setTabbarOverlay is taken as a typed lambda rather than a
 * KFunction, so it is invoked directly with its hidden flag.
 */
internal class SyncMaterialSession(private val materialAuthorization: Ref<String>, private val materialUserId: ObjectRef<String>, private val materialSessionVersion: Ref<Number>, private val sessionReloadPending: BooleanRef, private val loadedMaterialRevision: ObjectRef<Number>, private val stopAiPolling: KFunction<Unit>, private val aiGeneratingAnimation: GenerationAnimation, private val stopLoadingSpin: KFunction<Unit>, private val stopAudio: KFunction<Unit>, private val materialData: Ref<MaterialData>, private val pendingItems: Ref<UTSArray<MaterialItem>>, private val replacementBindings: Ref<UTSArray<ReplacementBinding>>, private val activePanel: Ref<String>, private val activeType: Ref<Number>, private val cachedContentTypes: Ref<UTSArray<Number>>, private val loading: Ref<Boolean>, private val materialRefreshing: Ref<Boolean>, private val materialPullingDistance: Ref<Number>, private val uploading: Ref<Boolean>, private val submitting: Ref<Boolean>, private val submittingBatchId: Ref<Number>, private val submitBatchQueue: Ref<UTSArray<Number>>, private val managing: Ref<Boolean>, private val resetActionBarTransition: KFunction<Unit>, private val selectedKeys: Ref<UTSArray<String>>, private val errorMessage: Ref<String>, private val fromOnboarding: Ref<Boolean>, private val onboardingPortraitSlotKeys: Ref<UTSArray<String>>, private val aiRecords: Ref<UTSArray<AuditionRecord>>, private val aiLoading: Ref<Boolean>, private val aiLoaded: Ref<Boolean>, private val aiRequesting: BooleanRef, private val aiRefreshPending: BooleanRef, private val aiRefreshing: Ref<Boolean>, private val aiPullingDistance: Ref<Number>, private val aiErrorMessage: Ref<String>, private val selectedAuditionStyle: Ref<String>, private val selectedAuditionRecordId: Ref<String>, private val uploadSourceVisible: Ref<Boolean>, private val uploadSourceType: Ref<Number>, private val uploadSourcePortraitSlot: Ref<Number>, private val uploadSourceReplacementKey: Ref<String>, private val deleteConfirmVisible: Ref<Boolean>, private val deleteConfirmLoading: Ref<Boolean>, private val deleteConfirmTitle: Ref<String>, private val deleteConfirmMessage: Ref<String>, private val resetDeleteConfirm: KFunction<Unit>, private val portraitSheetVisible: Ref<Boolean>, private val portraitSheetSlot: Ref<Number>, private val portraitPreviewVisible: Ref<Boolean>, private val portraitPreviewSession: ObjectRef<Number>, private val portraitPreviewSlot: Ref<Number>, private val setTabbarOverlay: (hidden: Boolean) -> Unit) : () -> Boolean {
    override fun invoke(): Boolean {
        // The argument list mirrors the constructor one-for-one. With so many Ref<Boolean>,
        // Ref<Number> and Ref<String> parameters, a swap compiles silently, so any change here
        // must match both the constructor and the syncMaterialSessionFn signature.
        return GenComponentsTabsActorMaterialTabContent.syncMaterialSessionFn(materialAuthorization, materialUserId, materialSessionVersion, sessionReloadPending, loadedMaterialRevision, stopAiPolling, aiGeneratingAnimation, stopLoadingSpin, stopAudio, materialData, pendingItems, replacementBindings, activePanel, activeType, cachedContentTypes, loading, materialRefreshing, materialPullingDistance, uploading, submitting, submittingBatchId, submitBatchQueue, managing, resetActionBarTransition, selectedKeys, errorMessage, fromOnboarding, onboardingPortraitSlotKeys, aiRecords, aiLoading, aiLoaded, aiRequesting, aiRefreshPending, aiRefreshing, aiPullingDistance, aiErrorMessage, selectedAuditionStyle, selectedAuditionRecordId, uploadSourceVisible, uploadSourceType, uploadSourcePortraitSlot, uploadSourceReplacementKey, deleteConfirmVisible, deleteConfirmLoading, deleteConfirmTitle, deleteConfirmMessage, resetDeleteConfirm, portraitSheetVisible, portraitSheetSlot, portraitPreviewVisible, portraitPreviewSession, portraitPreviewSlot, setTabbarOverlay)
    }
}
