/*
 * Callable that takes an AuditionRecord and forwards it, with the captured switching ref and the
 * selectRecord and previewRecord functions, to a static handler in GenPagesActorChangeShowcase.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class HandleRecordPosterTap(private val switching: Ref<Boolean>, private val selectRecord: KFunction<Unit>, private val previewRecord: KFunction<Unit>) : (AuditionRecord) -> Unit {
    override fun invoke(value: AuditionRecord) {
        return GenPagesActorChangeShowcase.`setup$lambda$56$gen_handleRecordPosterTap_fn`(this.switching, this.selectRecord, this.previewRecord, value)
    }
}
