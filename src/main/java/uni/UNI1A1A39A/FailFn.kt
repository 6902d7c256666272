/*
 * Stateless singleton that forwards a message string to gen_fail_fn.
 */
package uni.UNI1A1A39A

internal object FailFn : Function1<String, Unit> {
    override fun invoke(text: String) {
        return gen_fail_fn(text)
    }
}
