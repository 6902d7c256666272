/*
 * Callable that forwards an AuditionRecord, together with the captured showFailure and statusText
 * functions, to a GenPagesActorChangeShowcase handler.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

internal class PreviewRecord(private val showFailure: KFunction<Unit>, private val statusText: KFunction<String>) : (AuditionRecord) -> Unit {
    override fun invoke(value: AuditionRecord) {
        return GenPagesActorChangeShowcase.`setup$lambda$56$gen_previewRecord_fn`(this.showFailure, this.statusText, value)
    }
}
