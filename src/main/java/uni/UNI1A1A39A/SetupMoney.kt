package uni.UNI1A1A39A


// Function reference to the page setup's local gen_money_fn.
internal object SetupMoney: Function1<Number, String> {
    /**
     * Shared object with no captured state; the amount passes straight through and the delegate's
     * string is returned.
     */
    override fun invoke(amount: Number): String {
        return GenPagesActorContractDetail.`setup$lambda$39$gen_money_fn`(amount)
    }
}
