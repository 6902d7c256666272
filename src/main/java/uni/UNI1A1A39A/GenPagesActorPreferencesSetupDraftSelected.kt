/*
 * Turns the picker draft ref into a String-to-Boolean callable, with the answer for each id coming
 * from GenPagesActorPreferences.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesActorPreferencesSetupDraftSelected(private val pickerDraft: Ref<UTSArray<String>>): Function1<String, Boolean> {
    override fun invoke(id: String): Boolean {
        return GenPagesActorPreferences.setupLambda55GenDraftSelectedFn(pickerDraft, id)
    }
}
