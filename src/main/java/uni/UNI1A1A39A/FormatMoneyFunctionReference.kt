package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Holds no state, so one shared object serves every caller.
 */
internal object FormatMoneyFunctionReference : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_formatMoney_fn",
    "setup\$lambda\$43\$gen_formatMoney_fn(Ljava/lang/Number;)Ljava/lang/String;",
    0
), Function1<Number?, String> {
    /**
     * A null amount is passed to the formatter unchanged.
     */
    override fun invoke(p1: Number?) = GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_formatMoney_fn`(p1)
}
