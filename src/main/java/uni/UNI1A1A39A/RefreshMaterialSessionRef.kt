/*
 * Binds fifteen pieces of material-session state into a no-argument callable, so a session refresh
 * can be triggered without supplying anything. Each invoke forwards the captured values, in a
 * fixed order, to the component's static refresh function. The same fifteen fields also appear in
 * the batch-processing and content-type callables. When all three are built from the same objects,
 * a change made through one is visible to the others.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Reference to the setup's local refreshMaterialSession function, bound to its captured state.
internal class RefreshMaterialSessionRef : Function0<Unit> {
    override fun invoke() {
        // shouldRefreshMaterialSession comes first here but last in the other two callables'
        // argument lists. Each forwarding call must follow its own target's signature rather than
        // a shared order.
        GenComponentsTabsActorMaterialTabContent.setupLambda246GenRefreshMaterialSessionFn(this.shouldRefreshMaterialSession, this.materialDisposed, this.syncMaterialSession, this.loading, this.sessionReloadPending, this.guestMode, this.activePanel, this.activeType, this.managing, this.selectedKeys, this.errorMessage, this.materialSessionVersion, this.isMaterialSessionCurrent, this.materialData, this.loadedMaterialRevision)
    }
    /**
     * Holds references only and copies nothing, so the refs' values are whatever they are when the
     * target reads them during invoke, not at construction.
     */
    constructor(shouldRefreshMaterialSession: KFunction<Boolean>, materialDisposed: kotlin.jvm.internal.Ref.BooleanRef, syncMaterialSession: KFunction<Boolean>, loading: Ref<Boolean>, sessionReloadPending: kotlin.jvm.internal.Ref.BooleanRef, guestMode: ComputedRef<Boolean>, activePanel: Ref<String>, activeType: Ref<Number>, managing: Ref<Boolean>, selectedKeys: Ref<UTSArray<String>>, errorMessage: Ref<String>, materialSessionVersion: Ref<Number>, isMaterialSessionCurrent: KFunction<Boolean>, materialData: Ref<MaterialData>, loadedMaterialRevision: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
        this.shouldRefreshMaterialSession = shouldRefreshMaterialSession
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
    }
    private val shouldRefreshMaterialSession: KFunction<Boolean>
    private val materialDisposed: kotlin.jvm.internal.Ref.BooleanRef
    private val syncMaterialSession: KFunction<Boolean>
    private val loading: Ref<Boolean>
    /**
     * This is a non-reactive shared box. A flag set during one run stays set for later runs, and
     * for other holders of the box, until something writes false into it.
     */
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
    private val loadedMaterialRevision: kotlin.jvm.internal.Ref.ObjectRef<Number>
}
