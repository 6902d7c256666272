/*
 * Adapts audio playback into a function of one material item. Each call forwards the captured
 * session version, playing-key and progress refs, the audio context holder, and the stop and
 * session-check callbacks, together with the item, to the tab content's play routine.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

/**
 * audioContext is a shared mutable holder, so the routine can replace the InnerAudioContext it
 * holds.
 */
internal class GenComponentsTabsActorMaterialTabContentCompanionSetupPlayAudio(private val materialSessionVersion: Ref<Number>, private val audioPlayingKey: Ref<String>, private val audioContext: kotlin.jvm.internal.Ref.ObjectRef<InnerAudioContext>, private val stopAudio: KFunction<Unit>, private val isMaterialSessionCurrent: KFunction<Boolean>, private val audioProgress: Ref<Number>): (MaterialItem) -> Unit {
    override fun invoke(item: MaterialItem) {
        return GenComponentsTabsActorMaterialTabContent.gen_playAudio_fn(materialSessionVersion, audioPlayingKey, audioContext, stopAudio, isMaterialSessionCurrent, audioProgress, item)
    }
}
