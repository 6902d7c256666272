/*
 * Wraps fifteen pieces of tab state in a function object that takes one String, so it can be
 * passed where a (String) -> Any? callback is expected.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

/**
 * Each constructor argument is held privately and never reassigned. The Refs and BooleanRefs are
 * kept by reference, so a change made elsewhere to their contents is seen on the next call.
 */
class GenComponentsTabsActorMaterialTabContentLambda24(private val fn: KFunction<*>, private val `$number`: Number?, private val isAudioPlaying: BooleanRef, private val audioBarTimer: Ref<Number?>, private val `$mount`: Boolean, private val audioDurationCache: Ref<UTSJSONObject>, private val audioPlayerMaterialId: Ref<String>, private val setSelectedMusicId: KFunction<*>, private val callback: () -> Unit, private val highlightedAuditionId: BooleanRef, private val audioProgressPercent: BooleanRef, private val auditionItemStatusText: KFunction<*>, private val filterType: ComputedRef<String>, private val hideAuditionAccordingToWechat: Ref<Boolean>, private val materialData: Ref<MaterialData>) : (String) -> Any? {
    override fun invoke(`$args`: String): Any? {
        // Passes the fifteen held values in constructor order, then the call's String last, and
        // returns the result of lambda24 unchanged.
        return GenComponentsTabsActorMaterialTabContent.lambda24(fn, `$number`, isAudioPlaying, audioBarTimer, `$mount`, audioDurationCache, audioPlayerMaterialId, setSelectedMusicId, callback, highlightedAuditionId, audioProgressPercent, auditionItemStatusText, filterType, hideAuditionAccordingToWechat, materialData, `$args`)
    }
}
