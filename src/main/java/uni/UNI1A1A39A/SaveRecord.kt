/*
 * Callable that forwards an AuditionRecord and the captured showFailure function to a
 * GenPagesActorChangeShowcase handler.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

internal class SaveRecord(private val showFailure: KFunction<Unit>) : (AuditionRecord) -> Unit {
    override fun invoke(value: AuditionRecord) {
        return GenPagesActorChangeShowcase.`setup$lambda$56$gen_saveRecord_fn`(this.showFailure, value)
    }
}
