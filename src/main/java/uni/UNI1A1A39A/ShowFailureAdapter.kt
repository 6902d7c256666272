/*
 * Forwards a message string to the component's static showFailure function; as an object, one
 * shared instance serves every caller.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** 对 setup 内局部函数 gen_showFailure_fn 的函数引用。 */
internal object ShowFailureAdapter : (String) -> Unit {
    override fun invoke(message: String) {
        GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_showFailure_fn`(message)
    }
}
