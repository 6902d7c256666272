/*
 * Binds the managing flag and selected-key list so toggleManageFn can run as a no-argument
 * callback.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ToggleManage(private val managing: Ref<Boolean>, private val selectedKeys: Ref<UTSArray<String>>) : () -> Unit {
    override fun invoke(): Unit {
        return GenComponentsTabsActorMaterialTabContent.toggleManageFn(managing, selectedKeys)
    }
}
