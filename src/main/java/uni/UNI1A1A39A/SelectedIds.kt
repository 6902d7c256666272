/*
 * Captures the four id-list Refs and exposes a category-id lookup as a Function1 that forwards to
 * a static GenPagesActorPreferences helper.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Function reference to the local gen_selectedIds_fn of setup
internal class SelectedIds(val topicIds: Ref<UTSArray<String>>, val roleIds: Ref<UTSArray<String>>, val styleIds: Ref<UTSArray<String>>, val refusalIds: Ref<UTSArray<String>>) : Function1<String, UTSArray<String>> {
    override operator fun invoke(categoryId: String): UTSArray<String> {
        // The captured Refs come first in the argument order, and the call's categoryId comes
        // last.
        return GenPagesActorPreferences.`setup$lambda$55$gen_selectedIds_fn`(topicIds, roleIds, styleIds, refusalIds, categoryId)
    }
}
