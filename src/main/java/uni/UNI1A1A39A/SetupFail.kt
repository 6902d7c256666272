package uni.UNI1A1A39A


// Function reference to the page setup's local gen_fail_fn.
internal object SetupFail: Function1<String, Unit> {
    /**
     * An object, not a class: nothing is captured, so one shared instance serves every call.
     */
    override fun invoke(message: String) {
        return GenPagesActorContractDetail.`setup$lambda$39$gen_fail_fn`(message)
    }
}
