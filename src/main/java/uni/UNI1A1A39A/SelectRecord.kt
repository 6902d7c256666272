/*
 * Callable that forwards an AuditionRecord, with the captured switching flag and selected id ref,
 * to a GenPagesActorChangeShowcase handler.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class SelectRecord(private val switching: Ref<Boolean>, private val selectedRecordId: Ref<String>) : (AuditionRecord) -> Unit {
    override fun invoke(value: AuditionRecord) {
        return GenPagesActorChangeShowcase.`setup$lambda$56$gen_selectRecord_fn`(this.switching, this.selectedRecordId, value)
    }
}
