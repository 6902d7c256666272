/*
 * Forwards the uploading flag, the pending item list and both spinner functions to
 * GenComponentsTabsActorMaterialTabContent.syncUploadingStateFn on every invocation.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SyncUploadingState(private val uploading: Ref<Boolean>, private val pendingItems: Ref<UTSArray<MaterialItem>>, private val startLoadingSpin: KFunction<Unit>, private val stopLoadingSpin: KFunction<Unit>) : () -> Unit {
    override fun invoke(): Unit {
        return GenComponentsTabsActorMaterialTabContent.syncUploadingStateFn(uploading, pendingItems, startLoadingSpin, stopLoadingSpin)
    }
}
