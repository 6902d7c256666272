/*
 * Maps a numeric option type to a list of CategoryOption by forwarding it to the page's filter
 * function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class FilteredOptionsForTypeHandler(
    val preferenceGroups: Ref<UTSArray<PreferenceGroup>>,
    val pickerKeyword: Ref<String>
) : (Number) -> UTSArray<CategoryOption> {
    /**
     * The function also gets the preference-groups ref and the current picker keyword ref.
     */
    override fun invoke(type: Number): UTSArray<CategoryOption> {
        return GenPagesActorOnboarding.gen_filteredOptionsForType_fn(this.preferenceGroups, this.pickerKeyword, type)
    }
}
