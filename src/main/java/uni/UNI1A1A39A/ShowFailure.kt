/*
 * Two stateless singletons that pass a String message on, one to a GenPagesActorChangeShowcase
 * helper and the other to genShowFailure.
 */
package uni.UNI1A1A39A

internal object ShowFailure : (String) -> Unit {
    override fun invoke(value: String) {
        return GenPagesActorChangeShowcase.`setup$lambda$56$gen_showFailure_fn`(value)
    }
}

internal object OnboardingShowFailure : Function1<String, Unit> {
    override fun invoke(title: String) = genShowFailure(title)
}
