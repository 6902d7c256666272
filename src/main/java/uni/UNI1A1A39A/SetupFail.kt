package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page setup's local gen_fail_fn.
internal object SetupFail: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_fail_fn", "setup\$lambda\$39\$gen_fail_fn(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    /**
     * An object, not a class: nothing is captured, so one shared instance serves every call.
     */
    override fun invoke(message: String) {
        return GenPagesActorContractDetail.`setup$lambda$39$gen_fail_fn`(message)
    }
}
