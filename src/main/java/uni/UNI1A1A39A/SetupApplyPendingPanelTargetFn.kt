package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Arity 0 must match the () -> Unit shape. The name and signature strings are what reflection
 * reports for this reference, so keep them in step with the target method.
 */
internal class SetupApplyPendingPanelTargetFn(private val materialPageVisible: Ref<Boolean>, private val `$props`: GenComponentsTabsActorMaterialTabContent, private val switchPanel: KFunction<Unit>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_applyPendingPanelTarget_fn", "setup\$lambda\$246\$gen_applyPendingPanelTarget_fn(Lio/dcloud/uniapp/vue/Ref;Luni/UNI1A1A39A/GenComponentsTabsActorMaterialTabContent;Lkotlin/reflect/KFunction;)V", 0), () -> Unit {
    override fun invoke() {
        GenComponentsTabsActorMaterialTabContent.setupLambda246GenApplyPendingPanelTargetFn(materialPageVisible, `$props`, switchPanel)
    }
}
