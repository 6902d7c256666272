/*
 * Stateless singleton callback that forwards to the page's go-home function.
 */
package uni.UNI1A1A39A

internal object GoHomeHandler : () -> Unit {
    override fun invoke() {
        return GenPagesActorOnboarding.gen_goHome_fn()
    }
}
