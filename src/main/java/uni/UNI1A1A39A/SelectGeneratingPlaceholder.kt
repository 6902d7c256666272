/*
 * No-argument callable that hands the switching flag and the selected and pending record id refs
 * to a GenPagesActorChangeShowcase handler, which sees the same refs the page holds.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class SelectGeneratingPlaceholder(private val switching: Ref<Boolean>, private val selectedRecordId: Ref<String>, private val pendingRecordId: Ref<String>) : () -> Unit {
    override fun invoke() {
        return GenPagesActorChangeShowcase.`setup$lambda$56$gen_selectGeneratingPlaceholder_fn`(this.switching, this.selectedRecordId, this.pendingRecordId)
    }
}
