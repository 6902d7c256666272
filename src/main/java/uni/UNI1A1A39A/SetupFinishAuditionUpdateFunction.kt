/*
 * Wraps a String-taking callback that forwards twelve captured values plus the message to a static
 * helper on GenComponentsTabsActorMaterialTabContent. Its BooleanRef fields are mutable boxes
 * shared with whoever created them, so flag changes made through them are seen by every holder.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupFinishAuditionUpdateFunction(
    private val materialDisposed: kotlin.jvm.internal.Ref.BooleanRef,
    private val refreshMaterialSession: KFunction<Unit>,
    private val guestMode: ComputedRef<Boolean>,
    private val aiRequesting: kotlin.jvm.internal.Ref.BooleanRef,
    private val aiRefreshPending: kotlin.jvm.internal.Ref.BooleanRef,
    private val materialSessionVersion: Ref<Number>,
    private val aiLoading: Ref<Boolean>,
    private val aiLoaded: Ref<Boolean>,
    private val aiErrorMessage: Ref<String>,
    private val isMaterialSessionCurrent: KFunction<Boolean>,
    private val aiRecords: Ref<UTSArray<AuditionRecord>>,
    private val showFailure: KFunction<Unit>
) : Function1<String, Unit> {
    override fun invoke(message: String): Unit {
        // The argument order must match the helper exactly, because aiRequesting and
        // aiRefreshPending share a type, as do aiLoading and aiLoaded, so a swap would still
        // compile.
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_finishAuditionUpdate_fn`(materialDisposed, refreshMaterialSession, guestMode, aiRequesting, aiRefreshPending, materialSessionVersion, aiLoading, aiLoaded, aiErrorMessage, isMaterialSessionCurrent, aiRecords, showFailure, message)
    }
}
