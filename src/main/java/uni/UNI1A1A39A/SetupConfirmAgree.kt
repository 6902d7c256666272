package uni.UNI1A1A39A

import kotlin.reflect.KFunction

// Bound function reference to the page setup's local gen_confirmAgree_fn.
internal class SetupConfirmAgree(val submitAction: KFunction<Unit>): Function0<Unit> {
    /**
     * Takes no arguments, matching arity 0; the captured submitAction is the only value forwarded.
     */
    override fun invoke() {
        return GenPagesActorContractDetail.`setup$lambda$39$gen_confirmAgree_fn`(submitAction)
    }
}
