package uni.UNI1A1A39A

import kotlin.reflect.KFunction

// Bound function reference to the page setup's local gen_confirmReject_fn.
internal class SetupConfirmReject(val submitAction: KFunction<Unit>): Function1<String, Unit> {
    /**
     * Arity 1 matches reason; submitAction is captured at construction and passed ahead of it, in
     * the descriptor's order.
     */
    override fun invoke(reason: String) {
        return GenPagesActorContractDetail.`setup$lambda$39$gen_confirmReject_fn`(submitAction, reason)
    }
}
