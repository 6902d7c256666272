/*
 * Turns a draft-lookup function into a (type, value) predicate whose Boolean comes straight from
 * the page's draftSelected function.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class DraftSelectedHandler(
    val pickerDraftForType: KFunction<UTSArray<String>>
) : (Number, String) -> Boolean {
    override fun invoke(type: Number, value: String): Boolean {
        return GenPagesActorOnboarding.gen_draftSelected_fn(this.pickerDraftForType, type, value)
    }
}
