/*
 * A single stateless object that passes its message string straight to a
 * GenComponentsTabsMarketTabContent helper.
 */
package uni.UNI1A1A39A

internal object ShowFeedErrorAction : ((String) -> Unit) {
    override fun invoke(message: String) {
        GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_showFeedError_fn`(message)
    }
}
