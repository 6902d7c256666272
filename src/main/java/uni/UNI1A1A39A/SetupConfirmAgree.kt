package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound function reference to the page setup's local gen_confirmAgree_fn.
internal class SetupConfirmAgree(val submitAction: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_confirmAgree_fn", "setup\$lambda\$39\$gen_confirmAgree_fn(Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    /**
     * Takes no arguments, matching arity 0; the captured submitAction is the only value forwarded.
     */
    override fun invoke() {
        return GenPagesActorContractDetail.`setup$lambda$39$gen_confirmAgree_fn`(submitAction)
    }
}
