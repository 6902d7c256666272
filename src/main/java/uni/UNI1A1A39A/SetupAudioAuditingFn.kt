/*
 * Turns the managing ref and an item check into a (MaterialItem) -> Boolean predicate.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class SetupAudioAuditingFn(private val managing: Ref<Boolean>, private val itemAuditing: KFunction<Boolean>) : (MaterialItem) -> Boolean {
    override fun invoke(item: MaterialItem): Boolean {
        // The static helper receives both bound values ahead of the item, and its Boolean is
        // returned unchanged.
        return GenComponentsTabsActorMaterialTabContent.setupLambda246GenAudioAuditingFn(managing, itemAuditing, item)
    }
}
