package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** 对 setup 内局部函数 gen_showFailure_fn 的函数引用。 */
internal object ShowFailureAdapter : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_showFailure_fn",
    "setup\$lambda\$246\$gen_showFailure_fn(Ljava/lang/String;)V",
    0
), (message: String) -> Unit {
    /**
     * Arity 1 passed to FunctionReferenceImpl matches this single String parameter; keep the two
     * equal if the signature changes.
     */
    override fun invoke(message: String) {
        GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_showFailure_fn`(message)
    }
}
