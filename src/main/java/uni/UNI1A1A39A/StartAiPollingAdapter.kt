/*
 * Bundles fourteen captured values so that the component's static AI-polling start function can be
 * passed around as a no-argument callback. Each invoke forwards the stored references in
 * constructor order. The static function therefore reads and writes the same Ref boxes and
 * reactive refs that the adapter was built with.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/** 对 setup 内局部函数 gen_startAiPolling_fn 的函数引用，持有其捕获的状态。 */
internal class StartAiPollingAdapter(
    private val aiPollTimer: Ref.ObjectRef<Number>,
    private val aiPollingNeeded: ComputedRef<Boolean>,
    private val materialDisposed: Ref.BooleanRef,
    private val refreshMaterialSession: KFunction<Unit>,
    private val guestMode: ComputedRef<Boolean>,
    private val aiRequesting: Ref.BooleanRef,
    private val aiRefreshPending: Ref.BooleanRef,
    private val materialSessionVersion: io.dcloud.uniapp.vue.Ref<Number>,
    private val aiLoading: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val aiLoaded: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val aiErrorMessage: io.dcloud.uniapp.vue.Ref<String>,
    private val isMaterialSessionCurrent: KFunction<Boolean>,
    private val aiRecords: io.dcloud.uniapp.vue.Ref<UTSArray<AuditionRecord>>,
    private val showFailure: KFunction<Unit>
) : () -> Unit {
    /**
     * Takes no arguments. Everything the call needs comes from the fields, so repeated calls reuse
     * the same state objects.
     */
    override fun invoke() {
        // The argument order must match the static function's parameter list exactly. Several
        // parameters share a type, such as the three BooleanRef boxes and the reactive Number and
        // Boolean refs, so a swap here would still compile.
        GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_startAiPolling_fn`(
            aiPollTimer,
            aiPollingNeeded,
            materialDisposed,
            refreshMaterialSession,
            guestMode,
            aiRequesting,
            aiRefreshPending,
            materialSessionVersion,
            aiLoading,
            aiLoaded,
            aiErrorMessage,
            isMaterialSessionCurrent,
            aiRecords,
            showFailure
        )
    }
}
