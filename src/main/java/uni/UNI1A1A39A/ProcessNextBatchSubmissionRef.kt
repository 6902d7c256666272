/*
 * Packages the state needed by the material tab's batch-submission step into a no-argument
 * callable that can be stored, passed around and run later with invoke. Each invoke forwards all
 * twenty captured values, unchanged and in a fixed order, to the component's static processing
 * function. The Vue refs and the BooleanRef/ObjectRef boxes are the same objects given to the
 * other callables built from this component state. Writes made during one run are therefore seen
 * by later runs and by those callables. Nothing is copied or reset here.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Reference to the setup's local processNextBatchSubmission function, bound to its captured state.
internal class ProcessNextBatchSubmissionRef : Function0<Unit> {
    override fun invoke() {
        // Arguments are positional, so their order must match the target's parameter list exactly.
        // Three KFunction<Boolean> fields, two KFunction<Unit> fields and two Ref<Boolean> fields
        // share a type, so a swap would still compile but hand the wrong state to the target.
        GenComponentsTabsActorMaterialTabContent.setupLambda246GenProcessNextBatchSubmissionFn(this.submittingBatchId, this.submitBatchQueue, this.pendingItems, this.submitPendingMaterials, this.showFailure, this.materialDisposed, this.syncMaterialSession, this.loading, this.sessionReloadPending, this.guestMode, this.activePanel, this.activeType, this.managing, this.selectedKeys, this.errorMessage, this.materialSessionVersion, this.isMaterialSessionCurrent, this.materialData, this.loadedMaterialRevision, this.shouldRefreshMaterialSession)
    }
    /**
     * Stores references only. The caller must pass the same ref and box objects the rest of the
     * component uses, or this callable acts on state that no other part sees.
     */
    constructor(submittingBatchId: Ref<Number>, submitBatchQueue: Ref<UTSArray<Number>>, pendingItems: Ref<UTSArray<MaterialItem>>, submitPendingMaterials: KFunction<Unit>, showFailure: KFunction<Unit>, materialDisposed: kotlin.jvm.internal.Ref.BooleanRef, syncMaterialSession: KFunction<Boolean>, loading: Ref<Boolean>, sessionReloadPending: kotlin.jvm.internal.Ref.BooleanRef, guestMode: ComputedRef<Boolean>, activePanel: Ref<String>, activeType: Ref<Number>, managing: Ref<Boolean>, selectedKeys: Ref<UTSArray<String>>, errorMessage: Ref<String>, materialSessionVersion: Ref<Number>, isMaterialSessionCurrent: KFunction<Boolean>, materialData: Ref<MaterialData>, loadedMaterialRevision: kotlin.jvm.internal.Ref.ObjectRef<Number>, shouldRefreshMaterialSession: KFunction<Boolean>) {
        this.submittingBatchId = submittingBatchId
        this.submitBatchQueue = submitBatchQueue
        this.pendingItems = pendingItems
        this.submitPendingMaterials = submitPendingMaterials
        this.showFailure = showFailure
        this.materialDisposed = materialDisposed
        this.syncMaterialSession = syncMaterialSession
        this.loading = loading
        this.sessionReloadPending = sessionReloadPending
        this.guestMode = guestMode
        this.activePanel = activePanel
        this.activeType = activeType
        this.managing = managing
        this.selectedKeys = selectedKeys
        this.errorMessage = errorMessage
        this.materialSessionVersion = materialSessionVersion
        this.isMaterialSessionCurrent = isMaterialSessionCurrent
        this.materialData = materialData
        this.loadedMaterialRevision = loadedMaterialRevision
        this.shouldRefreshMaterialSession = shouldRefreshMaterialSession
    }
    private val submittingBatchId: Ref<Number>
    private val submitBatchQueue: Ref<UTSArray<Number>>
    private val pendingItems: Ref<UTSArray<MaterialItem>>
    private val submitPendingMaterials: KFunction<Unit>
    private val showFailure: KFunction<Unit>
    /**
     * This is a plain mutable box, not a reactive Ref. A change to its value is visible to every
     * holder of the same box but does not trigger Vue reactivity.
     */
    private val materialDisposed: kotlin.jvm.internal.Ref.BooleanRef
    private val syncMaterialSession: KFunction<Boolean>
    private val loading: Ref<Boolean>
    private val sessionReloadPending: kotlin.jvm.internal.Ref.BooleanRef
    private val guestMode: ComputedRef<Boolean>
    private val activePanel: Ref<String>
    private val activeType: Ref<Number>
    private val managing: Ref<Boolean>
    private val selectedKeys: Ref<UTSArray<String>>
    private val errorMessage: Ref<String>
    private val materialSessionVersion: Ref<Number>
    private val isMaterialSessionCurrent: KFunction<Boolean>
    private val materialData: Ref<MaterialData>
    /**
     * This is a shared, non-reactive box holding a Number. If the target replaces its element,
     * other callables holding the same box read the new value.
     */
    private val loadedMaterialRevision: kotlin.jvm.internal.Ref.ObjectRef<Number>
    private val shouldRefreshMaterialSession: KFunction<Boolean>
}
