package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/*
 * Function reference to the component's local `gen_videoOpacity_fn` helper, carrying the
 * captured playback state it reads.
 */
internal class VideoOpacityReference(
  private val currentIndex: Ref<Number>,
  private val playbackFailed: Ref<Boolean>,
  private val hasRenderedFrame: KFunction<Boolean>
) : (Number) -> Number {
  /**
   * Forwards the refs themselves, not their values, so each call can read current playback state
   * rather than state at construction.
   */
  override fun invoke(index: Number): Number =
    GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_videoOpacity_fn`(
      currentIndex, playbackFailed, hasRenderedFrame, index
    )
}
