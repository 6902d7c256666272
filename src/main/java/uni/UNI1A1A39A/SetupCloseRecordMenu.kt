/*
 * Holds the menu visibility and record refs so a bare call forwards both to the page's close
 * logic.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class SetupCloseRecordMenu(private val recordMenuVisible: Ref<Boolean>, private val recordMenuRecord: Ref<AuditionRecord>): () -> Unit {
    override fun invoke() {
        GenPagesActorChangeShowcase.genCloseRecordMenuFn(this.recordMenuVisible, this.recordMenuRecord)
    }
}
