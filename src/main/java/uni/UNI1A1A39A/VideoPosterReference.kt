package uni.UNI1A1A39A

/*
 * Function reference to the component's local `gen_videoPoster_fn` helper.
 */
internal object VideoPosterReference : (FeedItem) -> String {
  /**
   * Holds no state, so one shared object serves every feed item.
   */
  override fun invoke(item: FeedItem): String =
    GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_videoPoster_fn`(item)
}
