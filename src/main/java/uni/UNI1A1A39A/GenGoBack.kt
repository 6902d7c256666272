/*
 * A stateless singleton that runs GenPagesActorAccountCancel's go-back handler with no arguments.
 */
package uni.UNI1A1A39A

internal object GenGoBack : () -> Unit {
    override fun invoke() {
        GenPagesActorAccountCancel.gen_goBack_fn()
    }
}
