/*
 * Callable that holds three reactive refs and hands them, with the given AuditionRecord, to a
 * GenPagesActorChangeShowcase handler, so the handler works on the same refs the page holds.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class OpenRecordMenu(private val switching: Ref<Boolean>, private val recordMenuRecord: Ref<AuditionRecord?>, private val recordMenuVisible: Ref<Boolean>) : (AuditionRecord) -> Unit {
    override fun invoke(value: AuditionRecord) {
        return GenPagesActorChangeShowcase.`setup$lambda$56$gen_openRecordMenu_fn`(this.switching, this.recordMenuRecord, this.recordMenuVisible, value)
    }
}
