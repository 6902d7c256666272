package uni.UNI1A1A39A

/**
 * Stateless singleton that turns a Number into the String a GenPagesActorChangeShowcase helper
 * returns.
 */
internal object StatusText : (Number) -> String {
    override fun invoke(value: Number): String {
        return GenPagesActorChangeShowcase.`setup$lambda$56$gen_statusText_fn`(value)
    }
}
