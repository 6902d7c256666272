/*
 * Holds two function objects that toggle an option in a picker draft. One is keyed by type id and
 * option id; the other is bound to a single picker group and takes only the option id.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.UTSArray
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ToggleDraft(
    val pickerDraftForType: (typeId: Number) -> UTSArray<String>,
    val unlimitedId: (typeId: Number) -> String,
    val replacePickerDraft: (typeId: Number, ids: UTSArray<String>) -> Unit,
    val draftSelected: (typeId: Number, optionId: String) -> Boolean,
    val showFailure: (title: String) -> Unit
) : Function2<Number, String, Unit> {
    /**
     * Forwards the four draft helpers, the failure callback and both arguments to genToggleDraft
     * on each call.
     */
    override fun invoke(typeId: Number, optionId: String) = genToggleDraft(pickerDraftForType, unlimitedId, replacePickerDraft, draftSelected, showFailure, typeId, optionId)
}

// Function reference to the local gen_toggleDraft_fn of the preferences setup (a single-picker toggle)
internal class PreferencesToggleDraft(val unlimitedId: KFunction<String?>, val pickerDraft: Ref<UTSArray<String>>, val draftSelected: KFunction<Boolean>, val pickerGroup: ComputedRef<PreferenceGroup__1?>) : Function1<String, Unit> {
    override operator fun invoke(optionId: String) {
        // Passes the refs themselves rather than their values to the setup's local toggle
        // function, so it sees the draft and group as they stand when the toggle runs.
        return GenPagesActorPreferences.`setup$lambda$55$gen_toggleDraft_fn`(unlimitedId, pickerDraft, draftSelected, pickerGroup, optionId)
    }
}
