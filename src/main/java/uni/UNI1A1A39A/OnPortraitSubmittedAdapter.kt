/*
 * Packages the portrait-submitted callback as a no-argument function, so a caller can fire it
 * without holding the tab state it touches. On each call, all sixteen captured values go unchanged
 * to onPortraitSubmitted: reactive refs, the computed guest mode, boolean and object boxes, and
 * helper references.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class OnPortraitSubmittedAdapter(
  private val portraitSheetVisible: Ref<Boolean>,
  private val materialDisposed: kotlin.jvm.internal.Ref.BooleanRef,
  private val syncMaterialSession: KFunction<Boolean>,
  private val loading: Ref<Boolean>,
  private val sessionReloadPending: kotlin.jvm.internal.Ref.BooleanRef,
  private val guestMode: ComputedRef<Boolean>,
  private val activePanel: Ref<String>,
  private val activeType: Ref<Number>,
  private val managing: Ref<Boolean>,
  private val selectedKeys: Ref<UTSArray<String>>,
  private val errorMessage: Ref<String>,
  private val materialSessionVersion: Ref<Number>,
  private val isMaterialSessionCurrent: KFunction<Boolean>,
  private val materialData: Ref<MaterialData>,
  private val loadedMaterialRevision: kotlin.jvm.internal.Ref.ObjectRef<Number>,
  private val shouldRefreshMaterialSession: KFunction<Boolean>
) : Function0<Unit> {
  override fun invoke(): Unit {
    return GenComponentsTabsActorMaterialTabContent.onPortraitSubmitted(portraitSheetVisible, materialDisposed, syncMaterialSession, loading, sessionReloadPending, guestMode, activePanel, activeType, managing, selectedKeys, errorMessage, materialSessionVersion, isMaterialSessionCurrent, materialData, loadedMaterialRevision, shouldRefreshMaterialSession);
  }
}
