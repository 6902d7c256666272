/*
 * Returns whether the material session should reload, using the disposal and reload-pending flags,
 * the loaded revision, the loading and visibility refs, the session sync function and the
 * component props.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Captured mutable locals arrive as kotlin.jvm.internal.Ref holders; reactive state as vue Refs.
internal class GenShouldRefreshMaterialSessionFn(
    private val materialDisposed: kotlin.jvm.internal.Ref.BooleanRef,
    private val syncMaterialSession: KFunction<Boolean>,
    private val sessionReloadPending: kotlin.jvm.internal.Ref.BooleanRef,
    private val loadedMaterialRevision: kotlin.jvm.internal.Ref.ObjectRef<Number?>,
    private val loading: Ref<Boolean>,
    private val materialPageVisible: Ref<Boolean>,
    private val props: GenComponentsTabsActorMaterialTabContent
) : () -> Boolean {
    /**
     * The holders are passed rather than their values, so the helper reads the current flags and
     * revision and can also write them; the revision may be null.
     */
    override fun invoke(): Boolean = GenComponentsTabsActorMaterialTabContent.setupLambda246GenShouldRefreshMaterialSessionFn(materialDisposed, syncMaterialSession, sessionReloadPending, loadedMaterialRevision, loading, materialPageVisible, props)
}
