/*
 * Adapts group deletion to a four-argument function type. Callers pass the groups, a session
 * version and done/error callbacks, while the session ref and the session check stay captured.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class DeleteGroupsAction(private val materialSessionVersion: Ref<Number>, private val isMaterialSessionCurrent: KFunction<Boolean>): (UTSArray<MaterialItem>, Number, () -> Unit, (String) -> Unit) -> Unit {
    /**
     * The caller's version argument and the captured materialSessionVersion ref both reach the
     * routine, side by side.
     */
    override fun invoke(groups: UTSArray<MaterialItem>, version: Number, onDone: () -> Unit, onError: (error: String) -> Unit) {
        return GenComponentsTabsActorMaterialTabContent.gen_deleteGroups_fn(this.materialSessionVersion, this.isMaterialSessionCurrent, groups, version, onDone, onError)
    }
}
