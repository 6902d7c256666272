package uni.UNI1A1A39A

/**
 * Stateless singleton. Every caller shares one instance that forwards the title.
 */
internal object ShowFailure : Function1<String, Unit> {
    override fun invoke(title: String) = genShowFailure(title)
}
