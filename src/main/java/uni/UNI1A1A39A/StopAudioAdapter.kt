/*
 * Adapts the static audio-stop function into a no-argument callback that carries the audio context
 * box plus the playing-key and progress refs.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

/** 对 setup 内局部函数 gen_stopAudio_fn 的函数引用，持有其捕获的状态。 */
internal class StopAudioAdapter(
    private val audioContext: Ref.ObjectRef<InnerAudioContext>,
    private val audioPlayingKey: io.dcloud.uniapp.vue.Ref<String>,
    private val audioProgress: io.dcloud.uniapp.vue.Ref<Number>
) : () -> Unit {
    override fun invoke() {
        // The context arrives as an ObjectRef box, so the callee sees whatever context the box
        // holds at call time, not one fixed at construction.
        GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_stopAudio_fn`(
            audioContext,
            audioPlayingKey,
            audioProgress
        )
    }
}
