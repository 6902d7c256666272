/*
 * No-argument callback that hands the preference-groups ref and the failure callback to the page's
 * category-loading function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class LoadCategoriesHandler(
    val preferenceGroups: Ref<UTSArray<PreferenceGroup>>,
    val showFailure: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenPagesActorOnboarding.gen_loadCategories_fn(this.preferenceGroups, this.showFailure)
    }
}
