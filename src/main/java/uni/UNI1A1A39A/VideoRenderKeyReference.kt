package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

/*
 * Function reference to the component's local `gen_videoRenderKey_fn` helper, carrying the
 * captured playback version it reads.
 */
internal class VideoRenderKeyReference(
  private val appPlaybackVersion: Ref<Number>
) : (FeedItem, Number) -> String {
  /**
   * Forwards the version ref on each call, so the key is built from it at call time.
   */
  override fun invoke(item: FeedItem, index: Number): String =
    GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_videoRenderKey_fn`(appPlaybackVersion, item, index)
}
