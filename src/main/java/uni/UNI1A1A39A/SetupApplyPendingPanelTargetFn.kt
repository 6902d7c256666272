/*
 * Turns a static helper of the tab content component into a no-argument function, bound to the
 * page visibility ref, the component instance and the switchPanel function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class SetupApplyPendingPanelTargetFn(private val materialPageVisible: Ref<Boolean>, private val `$props`: GenComponentsTabsActorMaterialTabContent, private val switchPanel: KFunction<Unit>) : () -> Unit {
    override fun invoke() {
        // Each call passes the same three bound values and returns nothing.
        GenComponentsTabsActorMaterialTabContent.setupLambda246GenApplyPendingPanelTargetFn(materialPageVisible, `$props`, switchPanel)
    }
}
