package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound callable reference to setup's local gen_onVideoTap_fn
internal class OnVideoTapAdapter(
    private val lastInteractionTapAt: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val playbackDebug: KFunction<Unit>,
    private val currentIndex: Ref<Number>,
    private val togglePlayback: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_onVideoTap_fn",
    "setup\$lambda\$36\$gen_onVideoTap_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V",
    0
), () -> Unit {
    /**
     * lastInteractionTapAt is a mutable box held by reference, so a value the callee stores in it
     * is still there on the next tap. Arity 0: no call-time arguments.
     */
    override fun invoke() {
        return GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_onVideoTap_fn`(lastInteractionTapAt, playbackDebug, currentIndex, togglePlayback)
    }
}
