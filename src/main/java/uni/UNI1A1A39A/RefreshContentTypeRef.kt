/*
 * Gives the material tab a one-argument callable that is called with a content type number. Each
 * invoke passes a set of captured values to the component's static refresh function: the AI
 * content-type constant, the AI-side flags and records, the material-session state and the helper
 * function references. The requested type goes last. The callable holds no branching of its own;
 * all decisions live in that function. The refs and boxes it forwards are the same objects the
 * other callables built from this component state use, so the requesting and pending boxes can
 * coordinate across them.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Reference to the setup's local refreshContentType function, bound to its captured state.
internal class RefreshContentTypeRef : Function1<Number, Unit> {
    override fun invoke(contentType: Number) {
        // Twenty-seven arguments are passed in fixed positional order, with contentType last. Many
        // share a type: several Ref<Boolean>, BooleanRef and KFunction<Boolean> values. Reordering
        // them would still compile while passing the wrong state.
        GenComponentsTabsActorMaterialTabContent.setupLambda246GenRefreshContentTypeFn(this.AI_CONTENT_TYPE, this.aiRefreshing, this.materialRefreshing, this.materialDisposed, this.refreshMaterialSession, this.guestMode, this.aiRequesting, this.aiRefreshPending, this.materialSessionVersion, this.aiLoading, this.aiLoaded, this.aiErrorMessage, this.isMaterialSessionCurrent, this.aiRecords, this.showFailure, this.syncMaterialSession, this.loading, this.sessionReloadPending, this.activePanel, this.activeType, this.managing, this.selectedKeys, this.errorMessage, this.materialData, this.loadedMaterialRevision, this.shouldRefreshMaterialSession, contentType)
    }
    constructor(AI_CONTENT_TYPE: Number, aiRefreshing: Ref<Boolean>, materialRefreshing: Ref<Boolean>, materialDisposed: kotlin.jvm.internal.Ref.BooleanRef, refreshMaterialSession: KFunction<Unit>, guestMode: ComputedRef<Boolean>, aiRequesting: kotlin.jvm.internal.Ref.BooleanRef, aiRefreshPending: kotlin.jvm.internal.Ref.BooleanRef, materialSessionVersion: Ref<Number>, aiLoading: Ref<Boolean>, aiLoaded: Ref<Boolean>, aiErrorMessage: Ref<String>, isMaterialSessionCurrent: KFunction<Boolean>, aiRecords: Ref<UTSArray<AuditionRecord>>, showFailure: KFunction<Unit>, syncMaterialSession: KFunction<Boolean>, loading: Ref<Boolean>, sessionReloadPending: kotlin.jvm.internal.Ref.BooleanRef, activePanel: Ref<String>, activeType: Ref<Number>, managing: Ref<Boolean>, selectedKeys: Ref<UTSArray<String>>, errorMessage: Ref<String>, materialData: Ref<MaterialData>, loadedMaterialRevision: kotlin.jvm.internal.Ref.ObjectRef<Number>, shouldRefreshMaterialSession: KFunction<Boolean>) {
        this.AI_CONTENT_TYPE = AI_CONTENT_TYPE
        this.aiRefreshing = aiRefreshing
        this.materialRefreshing = materialRefreshing
        this.materialDisposed = materialDisposed
        this.refreshMaterialSession = refreshMaterialSession
        this.guestMode = guestMode
        this.aiRequesting = aiRequesting
        this.aiRefreshPending = aiRefreshPending
        this.materialSessionVersion = materialSessionVersion
        this.aiLoading = aiLoading
        this.aiLoaded = aiLoaded
        this.aiErrorMessage = aiErrorMessage
        this.isMaterialSessionCurrent = isMaterialSessionCurrent
        this.aiRecords = aiRecords
        this.showFailure = showFailure
        this.syncMaterialSession = syncMaterialSession
        this.loading = loading
        this.sessionReloadPending = sessionReloadPending
        this.activePanel = activePanel
        this.activeType = activeType
        this.managing = managing
        this.selectedKeys = selectedKeys
        this.errorMessage = errorMessage
        this.materialData = materialData
        this.loadedMaterialRevision = loadedMaterialRevision
        this.shouldRefreshMaterialSession = shouldRefreshMaterialSession
    }
    /**
     * Unlike the ref and box fields, this is a plain Number captured at construction, so every
     * invoke passes the value given then, even if the component later holds a different one.
     */
    private val AI_CONTENT_TYPE: Number
    private val aiRefreshing: Ref<Boolean>
    private val materialRefreshing: Ref<Boolean>
    private val materialDisposed: kotlin.jvm.internal.Ref.BooleanRef
    /**
     * This is passed on as a function reference so the target can start a material-session refresh
     * itself; this class never calls it directly.
     */
    private val refreshMaterialSession: KFunction<Unit>
    private val guestMode: ComputedRef<Boolean>
    /**
     * aiRequesting and aiRefreshPending are non-reactive boxes shared with other holders. A value
     * written by one run is what the next run, or another callable sharing the box, reads.
     */
    private val aiRequesting: kotlin.jvm.internal.Ref.BooleanRef
    private val aiRefreshPending: kotlin.jvm.internal.Ref.BooleanRef
    private val materialSessionVersion: Ref<Number>
    private val aiLoading: Ref<Boolean>
    private val aiLoaded: Ref<Boolean>
    private val aiErrorMessage: Ref<String>
    private val isMaterialSessionCurrent: KFunction<Boolean>
    private val aiRecords: Ref<UTSArray<AuditionRecord>>
    private val showFailure: KFunction<Unit>
    private val syncMaterialSession: KFunction<Boolean>
    private val loading: Ref<Boolean>
    private val sessionReloadPending: kotlin.jvm.internal.Ref.BooleanRef
    private val activePanel: Ref<String>
    private val activeType: Ref<Number>
    private val managing: Ref<Boolean>
    private val selectedKeys: Ref<UTSArray<String>>
    private val errorMessage: Ref<String>
    private val materialData: Ref<MaterialData>
    private val loadedMaterialRevision: kotlin.jvm.internal.Ref.ObjectRef<Number>
    private val shouldRefreshMaterialSession: KFunction<Boolean>
}
