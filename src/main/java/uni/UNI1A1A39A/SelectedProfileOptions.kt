/*
 * Wraps the preference groups ref and a per-type selection lookup as a callable that maps a type
 * id to its category options.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class SelectedProfileOptions(
    val preferenceGroups: Ref<UTSArray<PreferenceGroup>>,
    val selectedForType: (typeId: Number) -> UTSArray<String>
) : Function1<Number, UTSArray<CategoryOption>> {
    override fun invoke(typeId: Number): UTSArray<CategoryOption> = genSelectedProfileOptions(preferenceGroups, selectedForType, typeId)
}
