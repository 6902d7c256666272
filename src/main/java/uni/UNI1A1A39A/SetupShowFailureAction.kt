/*
 * Stateless one-argument callback that forwards a failure message to the page's showFailure
 * helper.
 */
package uni.UNI1A1A39A

internal class SetupShowFailureAction(): Function1<String, Unit> {
    override fun invoke(message: String) {
        return GenPagesActorAiAuditionAuth.`setup$lambda$27$gen_showFailure_fn`(message)
    }

    companion object {
        /**
         * Exposed as a plain static field so Java-side callers can reuse one shared object.
         */
        @JvmField
        val INSTANCE = SetupShowFailureAction()
    }
}
