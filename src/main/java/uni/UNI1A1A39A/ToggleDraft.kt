package uni.UNI1A1A39A

import io.dcloud.uts.UTSArray

/**
 * Captures the draft helpers, so callers pass only the type id and the option id.
 */
internal class ToggleDraft(
    val pickerDraftForType: (typeId: Number) -> UTSArray<String>,
    val unlimitedId: (typeId: Number) -> String,
    val replacePickerDraft: (typeId: Number, ids: UTSArray<String>) -> Unit,
    val draftSelected: (typeId: Number, optionId: String) -> Boolean,
    val showFailure: (title: String) -> Unit
) : Function2<Number, String, Unit> {
    override fun invoke(typeId: Number, optionId: String) = genToggleDraft(pickerDraftForType, unlimitedId, replacePickerDraft, draftSelected, showFailure, typeId, optionId)
}
