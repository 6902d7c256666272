/*
 * One-argument callback that takes a style id and forwards it, together with the saving flag, the
 * selected ids and the isSelected check, to the page's toggleStyle helper.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupToggleStyleAction(
    val saving: Ref<Boolean>,
    val selectedIds: Ref<UTSArray<String>>,
    val isSelected: KFunction<Boolean>
): Function1<String, Unit> {
    override fun invoke(style: String) {
        return GenPagesActorAiAuditionAuth.`setup$lambda$27$gen_toggleStyle_fn`(this.saving, this.selectedIds, this.isSelected, style)
    }
}
