/*
 * Stateless singleton passing a time string to the page's time formatter.
 */
package uni.UNI1A1A39A

internal object SetupFormatTime : (String) -> String {
    override fun invoke(value: String): String {
        return GenPagesActorChangeShowcase.genFormatTimeFn(value)
    }
}
