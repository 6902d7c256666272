/*
 * Takes a list of replaced source items and a completion callback. It forwards them, together with
 * the captured session version, session check and failure reporter, to deleteReplacedSourceItems.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class DeleteReplacedSourceItemsAction(private val materialSessionVersion: Ref<Number>, private val isMaterialSessionCurrent: KFunction<Boolean>, private val showFailure: KFunction<Unit>): (UTSArray<MaterialItem>, () -> Unit) -> Unit {
    /**
     * Unlike DeleteGroupsAction's invoke, the caller supplies no version and no error callback
     * here.
     */
    override fun invoke(items: UTSArray<MaterialItem>, onDone: () -> Unit) {
        return GenComponentsTabsActorMaterialTabContent.gen_deleteReplacedSourceItems_fn(this.materialSessionVersion, this.isMaterialSessionCurrent, this.showFailure, items, onDone)
    }
}
