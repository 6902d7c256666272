/*
 * Stateless singleton; calling it just runs GenPagesActorOnboarding.gen_openMaterial_fn with no
 * arguments.
 */
package uni.UNI1A1A39A

object OnOpenMaterial : () -> Unit {
    override operator fun invoke() {
    return GenPagesActorOnboarding.gen_openMaterial_fn()
    }
}
