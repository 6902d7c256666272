/*
 * Holds the menu record, its visibility flag and the delete and save callbacks, and passes each
 * action string with them to the page's menu-action handler.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupHandleRecordMenuAction(private val recordMenuRecord: Ref<AuditionRecord>, private val recordMenuVisible: Ref<Boolean>, private val deleteRecord: KFunction<Unit>, private val saveRecord: KFunction<Unit>): (String) -> Unit {
    override fun invoke(action: String) {
        GenPagesActorChangeShowcase.genHandleRecordMenuActionFn(this.recordMenuRecord, this.recordMenuVisible, this.deleteRecord, this.saveRecord, action)
    }
}
