/*
 * Gathers everything a change of active type touches into a callable that takes the new type
 * number: the active type ref, the selected keys, the audio stop, the content-type cache and the
 * layout update.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenSelectTypeFn(
    private val activeType: Ref<Number>,
    private val stopAudio: KFunction<Unit>,
    private val cacheContentType: KFunction<Unit>,
    private val selectedKeys: Ref<UTSArray<String>>,
    private val updateMaterialLayout: KFunction<Unit>
) : (Number) -> Unit {
    /**
     * The number goes to the helper with all five captures, and this class adds no checks of its
     * own.
     */
    override fun invoke(value: Number) {
        GenComponentsTabsActorMaterialTabContent.setupLambda246GenSelectTypeFn(activeType, stopAudio, cacheContentType, selectedKeys, updateMaterialLayout, value)
    }
}
