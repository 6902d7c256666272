package uni.UNI1A1A39A

/**
 * A singleton function that turns a Number amount into the string GenPagesActorAccountCancel
 * formats for it.
 */
internal object GenMoney : (Number) -> String {
    override fun invoke(amount: Number): String = GenPagesActorAccountCancel.gen_money_fn(amount)
}
