/*
 * Packages the panel switch as a (String) -> Unit callable. The constructor captures the
 * component's reactive refs, mutable boxes and function references once, and each call forwards
 * them to GenComponentsTabsActorMaterialTabContent.switchPanelFn with the requested panel name
 * last. Nothing else is stored here, so any write the target makes lands in state shared with the
 * rest of the component.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class SwitchPanel(private val guestMode: ComputedRef<Boolean>, private val goLogin: KFunction<Unit>, private val activePanel: Ref<String>, private val stopAudio: KFunction<Unit>, private val managing: Ref<Boolean>, private val selectedKeys: Ref<UTSArray<String>>, private val cacheContentType: KFunction<Unit>, private val activeContentType: ComputedRef<Number>, private val updateMaterialLayout: KFunction<Unit>, private val aiLoaded: Ref<Boolean>, private val aiPollingNeeded: ComputedRef<Boolean>, private val materialDisposed: BooleanRef, private val refreshMaterialSession: KFunction<Unit>, private val aiRequesting: BooleanRef, private val aiRefreshPending: BooleanRef, private val materialSessionVersion: Ref<Number>, private val aiLoading: Ref<Boolean>, private val aiErrorMessage: Ref<String>, private val isMaterialSessionCurrent: KFunction<Boolean>, private val aiRecords: Ref<UTSArray<AuditionRecord>>, private val showFailure: KFunction<Unit>) : (String) -> Unit {
    override fun invoke(panel: String): Unit {
        // Arguments are positional and many share a type, so a reordering still compiles but
        // routes the wrong ref; keep this list in step with switchPanelFn.
        return GenComponentsTabsActorMaterialTabContent.switchPanelFn(guestMode, goLogin, activePanel, stopAudio, managing, selectedKeys, cacheContentType, activeContentType, updateMaterialLayout, aiLoaded, aiPollingNeeded, materialDisposed, refreshMaterialSession, aiRequesting, aiRefreshPending, materialSessionVersion, aiLoading, aiErrorMessage, isMaterialSessionCurrent, aiRecords, showFailure, panel)
    }
}
