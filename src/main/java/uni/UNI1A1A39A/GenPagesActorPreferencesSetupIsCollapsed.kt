/*
 * Turns the collapsed-keys ref into a String-to-Boolean callable whose answer for each kind comes
 * from GenPagesActorPreferences.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesActorPreferencesSetupIsCollapsed(private val collapsedKeys: Ref<UTSArray<String>>): Function1<String, Boolean> {
    override fun invoke(kind: String): Boolean {
        return GenPagesActorPreferences.setupLambda55GenIsCollapsedFn(collapsedKeys, kind)
    }
}
