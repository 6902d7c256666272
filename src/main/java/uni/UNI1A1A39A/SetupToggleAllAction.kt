/*
 * No-argument callback for the select-all control that hands the saving flag, the selected ids,
 * the allSelected computed value and the style list to the page's toggleAll helper.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class SetupToggleAllAction(
    val saving: Ref<Boolean>,
    val selectedIds: Ref<UTSArray<String>>,
    val allSelected: ComputedRef<Boolean>,
    val styles: Ref<UTSArray<AuditionStyle>>
): Function0<Unit> {
    override fun invoke() {
        return GenPagesActorAiAuditionAuth.`setup$lambda$27$gen_toggleAll_fn`(this.saving, this.selectedIds, this.allSelected, this.styles)
    }
}
