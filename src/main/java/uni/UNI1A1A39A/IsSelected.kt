/*
 * A one-argument predicate returning whatever GenPagesActorAiAuditionAuth's isSelected function
 * reports for the given id against the captured selectedIds ref.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class IsSelected(
    private val selectedIds: Ref<UTSArray<String>>
) : (String) -> Boolean {
    override fun invoke(id: String): Boolean {
        return GenPagesActorAiAuditionAuth.`setup$lambda$27$gen_isSelected_fn`(selectedIds, id)
    }
}
