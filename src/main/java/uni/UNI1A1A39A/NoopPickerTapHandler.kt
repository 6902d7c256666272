/*
 * Stateless singleton tap callback that only forwards to the page's no-op picker tap function.
 */
package uni.UNI1A1A39A

internal object NoopPickerTapHandler : () -> Unit {
    override fun invoke() {
        return GenPagesActorOnboarding.gen_noopPickerTap_fn()
    }
}
