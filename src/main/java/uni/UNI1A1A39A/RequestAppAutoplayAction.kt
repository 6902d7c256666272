/*
 * Each call of this no-argument callback hands the appPlaybackVersion and currentIndex refs plus
 * playbackDebug to a GenComponentsTabsMarketTabContent helper.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class RequestAppAutoplayAction(
    private val appPlaybackVersion: Ref<Number>,
    private val playbackDebug: KFunction<Unit>,
    private val currentIndex: Ref<Number>
) : (() -> Unit) {
    override fun invoke() {
        GenComponentsTabsMarketTabContent.`setup$lambda$36$gen_requestAppAutoplay_fn`(appPlaybackVersion, playbackDebug, currentIndex)
    }
}
