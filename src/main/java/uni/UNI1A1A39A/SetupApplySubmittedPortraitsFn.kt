/*
 * Binds the material data ref and the portrait-slot clearing function into a function that takes a
 * list of MaterialItem values and returns nothing.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class SetupApplySubmittedPortraitsFn(private val materialData: Ref<MaterialData>, private val clearOnboardingPortraitSlot: KFunction<Unit>) : (UTSArray<MaterialItem>) -> Unit {
    override fun invoke(items: UTSArray<MaterialItem>) {
        // The items list is passed straight through. Every call reuses the same bound ref, so
        // repeated calls reach the same material data.
        GenComponentsTabsActorMaterialTabContent.setupLambda246GenApplySubmittedPortraitsFn(materialData, clearOnboardingPortraitSlot, items)
    }
}
