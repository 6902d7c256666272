/*
 * A stateless singleton that runs GenPagesActorAccountCancel's withdraw handler with no arguments.
 */
package uni.UNI1A1A39A

internal object GenGoWithdraw : () -> Unit {
    override fun invoke() {
        GenPagesActorAccountCancel.gen_goWithdraw_fn()
    }
}
