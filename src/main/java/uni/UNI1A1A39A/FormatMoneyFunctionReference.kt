/*
 * A stateless singleton that exposes formatMoney as a function from a nullable Number to a String.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object FormatMoneyFunctionReference : Function1<Number?, String> {
    override fun invoke(p1: Number?) = GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_formatMoney_fn`(p1)
}
