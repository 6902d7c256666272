package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page setup's local gen_money_fn.
internal object SetupMoney: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_money_fn", "setup\$lambda\$39\$gen_money_fn(Ljava/lang/Number;)Ljava/lang/String;", 0), Function1<Number, String> {
    /**
     * Shared object with no captured state; the amount passes straight through and the delegate's
     * string is returned.
     */
    override fun invoke(amount: Number): String {
        return GenPagesActorContractDetail.`setup$lambda$39$gen_money_fn`(amount)
    }
}
