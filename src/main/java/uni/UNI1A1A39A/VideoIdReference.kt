package uni.UNI1A1A39A

/*
 * Function reference to the component's local `gen_videoId_fn` helper.
 */
internal object VideoIdReference : (Number) -> String {
  /**
   * Holds no state, so one shared object serves every index.
   */
  override fun invoke(index: Number): String =
    GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_videoId_fn`(index)
}
