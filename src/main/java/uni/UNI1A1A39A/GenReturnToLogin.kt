/*
 * Holds the successTimer ObjectRef box and passes that same box to GenPagesActorAccountCancel's
 * return-to-login handler on each call.
 */
package uni.UNI1A1A39A

internal class GenReturnToLogin(
    private val successTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>
) : () -> Unit {
    override fun invoke() {
        GenPagesActorAccountCancel.gen_returnToLogin_fn(this.successTimer)
    }
}
