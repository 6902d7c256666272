/*
 * Binds a selected-ids function and a groups ComputedRef into a Function1 that maps a category id
 * to a CategoryOption list through a static GenPagesActorPreferences helper.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Function reference to the local gen_selectedOptions_fn of setup
internal class SelectedOptions(val selectedIds: KFunction<UTSArray<String>>, val groups: ComputedRef<UTSArray<PreferenceGroup__1>>) : Function1<String, UTSArray<CategoryOption>> {
    override operator fun invoke(categoryId: String): UTSArray<CategoryOption> {
        // The groups argument is passed as the ComputedRef itself, not as a value read earlier.
        return GenPagesActorPreferences.`setup$lambda$55$gen_selectedOptions_fn`(selectedIds, groups, categoryId)
    }
}
