/*
 * Stateless singleton passing a date string to the page's preview-date formatter.
 */
package uni.UNI1A1A39A

internal object SetupFormatPreviewDate : (String) -> String {
    override fun invoke(date: String): String {
        return GenPagesActorChangeShowcase.genFormatPreviewDateFn(date)
    }
}
