/*
 * Collects the current index, the playing, userPaused and playbackFailed flags, and the playAt and
 * pauseAt functions into a no-argument callback for a GenComponentsTabsMarketTabContent helper.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class TogglePlaybackAction(
    private val playbackDebug: KFunction<Unit>,
    private val currentIndex: Ref<Number>,
    private val playing: Ref<Boolean>,
    private val userPaused: Ref<Boolean>,
    private val playbackFailed: Ref<Boolean>,
    private val playAt: KFunction<Unit>,
    private val pauseAt: KFunction<Unit>
) : (() -> Unit) {
    override fun invoke() {
        // Both playAt and pauseAt are passed, so the helper can pick either one on each call.
        GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_togglePlayback_fn`(playbackDebug, currentIndex, playing, userPaused, playbackFailed, playAt, pauseAt)
    }
}
