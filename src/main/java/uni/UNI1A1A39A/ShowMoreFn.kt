/*
 * Stateless, argument-free singleton whose call simply runs gen_showMore_fn.
 */
package uni.UNI1A1A39A

internal object ShowMoreFn : Function0<Unit> {
    override fun invoke() {
        return gen_showMore_fn()
    }
}
