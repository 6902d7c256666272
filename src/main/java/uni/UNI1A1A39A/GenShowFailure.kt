/*
 * A stateless singleton that forwards a message string to GenPagesActorAccountCancel's failure
 * handler.
 */
package uni.UNI1A1A39A

internal object GenShowFailure : (String) -> Unit {
    override fun invoke(message: String) {
        GenPagesActorAccountCancel.gen_showFailure_fn(message)
    }
}
